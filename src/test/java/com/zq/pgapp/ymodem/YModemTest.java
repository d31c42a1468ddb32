package com.zq.pgapp.ymodem;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** YModem sender as PowerOneSettingActivity drives it: the device sends C/ACK/NAK/CAN, the app writes each packet. */
public class YModemTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final List<byte[]> out = new ArrayList<>();
    private final List<String> events = new ArrayList<>();

    private YModem start(int size, String md5) throws Exception {
        File file = folder.newFile();
        byte[] data = new byte[size];
        Arrays.fill(data, (byte) 7);
        Files.write(file.toPath(), data);
        YModem ymodem = new YModem.Builder().with(null).filePath(file.getPath()).fileName("test.bin")
                .checkMd5(md5).sendSize(1024).callback(new YModemListener() {
                    public void onDataReady(byte[] d) { out.add(d); }
                    public void onProgress(int sent, int total) { events.add(sent + "/" + total); }
                    public void onSuccess() { events.add("success"); }
                    public void onFailed(String reason) { events.add("failed"); }
                }).build();
        ymodem.start();
        return ymodem;
    }

    private static void assertCrc(byte[] p) {
        int crc = YModem.crc16(p, 3, p.length - 5);
        assertEquals((byte) (crc >> 8), p[p.length - 2]);
        assertEquals((byte) crc, p[p.length - 1]);
    }

    @Test
    public void sendsHeaderBlocksEotAndEndBlock() throws Exception {
        assertEquals(0x31C3, YModem.crc16("123456789".getBytes(), 0, 9)); // CRC-16/XMODEM check value
        YModem y = start(1500, "");
        y.onReceiveData(new byte[]{YModem.C});
        byte[] header = out.get(0);
        assertEquals(133, header.length);
        assertEquals(YModem.SOH, header[0]);
        assertEquals("test.bin\u00001500\u0000", new String(header, 3, 14));
        assertCrc(header);

        y.onReceiveData(new byte[]{YModem.ACK, YModem.C});
        byte[] block1 = out.get(1);
        assertEquals(1029, block1.length);
        assertEquals(YModem.STX, block1[0]);
        assertEquals(1, block1[1]);
        assertEquals((byte) 0xFE, block1[2]);
        assertCrc(block1);

        y.onReceiveData(new byte[]{YModem.NAK});
        assertArrayEquals(block1, out.get(2));

        y.onReceiveData(new byte[]{YModem.ACK});
        byte[] block2 = out.get(3);
        assertEquals(2, block2[1]);
        assertEquals(7, block2[3 + 475]);
        assertEquals(0x1A, block2[3 + 476]);
        assertCrc(block2);

        y.onReceiveData(new byte[]{YModem.ACK});
        assertArrayEquals(new byte[]{YModem.EOT}, out.get(4));
        y.onReceiveData(new byte[]{YModem.NAK});
        assertArrayEquals(new byte[]{YModem.EOT}, out.get(5));
        y.onReceiveData(new byte[]{YModem.ACK, YModem.C});
        byte[] end = out.get(6);
        assertEquals(0, end[1]);
        assertEquals(0, end[3]);
        assertCrc(end);
        y.onReceiveData(new byte[]{YModem.ACK});
        assertEquals(Arrays.asList("1024/1500", "1500/1500", "success"), events);
    }

    @Test
    public void cancelOrWrongMd5Fails() throws Exception {
        YModem y = start(10, "");
        y.onReceiveData(new byte[]{YModem.C, YModem.CAN});
        assertEquals(Arrays.asList("failed"), events);
        events.clear();
        out.clear();
        start(10, "00000000000000000000000000000000").onReceiveData(new byte[]{YModem.C});
        assertEquals(Arrays.asList("failed"), events);
        assertTrue(out.isEmpty());
    }
}
