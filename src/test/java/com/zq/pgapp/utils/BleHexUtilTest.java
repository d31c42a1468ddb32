/*
 * Checks that the byte, hex, float, ASCII and CRC helpers in Convert and HexUtil give exactly the
 * values the power-station and tape-measure frames need: byte-sum checksums, big- and
 * little-endian 16-bit fields, a little-endian float, and the tape's ASCII digits.
 */
package com.zq.pgapp.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Byte and checksum helpers against the frames the power-station and tape-measure screens build and parse. */
public class BleHexUtilTest {

    @Test
    public void singleMotorChecksumIsTheByteSum() {
        // PowerOneStageActivity sends "01A0710D0000000000" with the literal checksum 1F
        assertEquals("1F", Convert.doIt(Convert.toBytes("01A0710D0000000000")));
        // 01+51+71+08+01 = 0xCC, so the checksum is the byte sum kept to its low byte.
        assertEquals("CC", Convert.doIt(Convert.toBytes("015171080000000001")));
        // target 12 kg x10 = 120, big-endian in the last two bytes
        assertEquals("007B", Convert.toF16N(Convert.integerToHexString(123)));
    }

    @Test
    public void dualMotorValuesAreLittleEndian() {
        // PowerStageActivity reads "F401" back as 500
        assertEquals("F401", Convert.toF16(Convert.integerToHexString(500)));
        // 5 becomes "05", then "0500", with the low byte first.
        assertEquals("0500", Convert.toF16NR(Convert.decToHex(5)));
        assertEquals("64", Convert.integerToHexString(100));
        assertEquals("05", Convert.integerToHexString(5));
        // The bytes are read low byte first as 0x41280000, which is the IEEE float 10.5.
        assertEquals(10.5f, Convert.getFloat(Convert.toBytes("00002841")), 0);
        assertEquals("746573742E62696E", Convert.strToASCII("test.bin"));
        assertEquals("0A0B0C", Convert.bytesToHexString(Convert.toBytes(Convert.reverseHex("0C0B0A"))));
    }

    @Test
    public void firmwareCrcIsModbus() {
        byte[] check = "123456789".getBytes();
        // "123456789" is the standard CRC-16/MODBUS check input, giving 0x4B37; passing true swaps
        // the two bytes.
        assertEquals("4B37", Convert.getCRC(check, false));
        assertEquals("374B", Convert.getCRC(check, true));
    }

    @Test
    public void tapeMeasureFrameDecodesAsWaistActivityDoes() {
        // The digits give the hex pairs 30 34 35 32, and the 'S' and 'M' bytes land at hex offsets
        // 10 and 12.
        String v = HexUtil.bytesToHexString(new byte[]{'0', '4', '5', '2', 0, 'S', 'M'});
        assertEquals("53", v.substring(10, 12));
        assertEquals("4D", v.substring(12, 14));
        // Each digit pair becomes one digit, so this parses "045.2".
        double h = Double.parseDouble(HexUtil.getNumber(v.substring(0, 2)) + HexUtil.getNumber(v.substring(2, 4))
                + HexUtil.getNumber(v.substring(4, 6)) + "." + HexUtil.getNumber(v.substring(6, 8)));
        assertEquals(45.2, h, 0);
    }
}
