/*
 * A synchronized state machine runs the transfer. start loads the file and arms it, and each byte
 * the device sends goes through onReceiveData into handle. handle moves step from IDLE through
 * WAIT_START, HEADER, WAIT_DATA, DATA, EOT, WAIT_END and END to DONE. Every outgoing packet passes
 * through send, which keeps it in lastPacket so that a NAK can repeat it. packet and crc16 build
 * the wire frames, and the listener receives the packets, the progress and the final result.
 */
package com.zq.pgapp.ymodem;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * YModem 发送端（CRC-16 模式）。设备（接收端）发 'C' 开始；
 * 先发第 0 包（文件名\0大小\0），再发 1024 或 128 字节的数据包，收到 ACK 发下一包、NAK 重发，
 * 最后发 EOT，收到 ACK 和 'C' 后发全零的结束包，收到 ACK 即成功。设备发 CAN 则取消。
 * 要写给设备的数据由 onDataReady 交出，设备的回复通过 onReceiveData 传入。
 */
public class YModem {
    /**
     * These are the protocol control bytes. C is the ASCII 'C' that a CRC-mode receiver sends to
     * ask for a packet.
     */
    static final byte SOH = 0x01, STX = 0x02, EOT = 0x04, ACK = 0x06, NAK = 0x15, CAN = 0x18, C = 0x43;
    /**
     * Pads the unused tail of the final data block.
     */
    private static final byte CPMEOF = 0x1A;
    //连续 NAK 超过此数即失败
    private static final int MAX_ERRORS = 10;

    /**
     * Both IDLE (before start) and DONE (after success or failure) make onReceiveData drop its
     * input.
     */
    private enum Step { IDLE, WAIT_START, HEADER, WAIT_DATA, DATA, EOT, WAIT_END, END, DONE }

    private final String filePath;
    private final String fileName;
    private final String md5;
    private final int sendSize;
    private final YModemListener listener;

    private Step step = Step.IDLE;
    /**
     * Holds the whole file in memory, loaded by start.
     */
    private byte[] file;
    /**
     * Counts the bytes acknowledged so far, which is also the offset of the next block to send.
     */
    private int sent;
    /**
     * The next data block number. Cast to a byte in packet, it wraps after 255, and block 0 is
     * used for the header and the end packet.
     */
    private int seq;
    /**
     * Counts consecutive NAKs. It is reset only by an ACK to the header or to a data packet, so
     * NAKs during EOT and the end packet add to the same count.
     */
    private int errors;
    private byte[] lastPacket;

    private YModem(Builder builder) {
        filePath = builder.filePath;
        fileName = builder.fileName;
        md5 = builder.md5;
        // Any size other than 1024 falls back to 128.
        sendSize = builder.sendSize == 1024 ? 1024 : 128;
        listener = builder.listener;
    }

    //读取文件（有 md5 时先校验），然后等待设备的 'C'
    public synchronized void start() {
        try {
            file = readFile(filePath);
            // A given md5 is compared, ignoring case, with the lowercase hex of the loaded bytes;
            // a null or empty md5 skips the check.
            if (md5 != null && !md5.isEmpty() && !md5.equalsIgnoreCase(md5Of(file))) {
                fail("md5 mismatch");
                return;
            }
        } catch (IOException e) {
            fail("read " + filePath + ": " + e.getMessage());
            return;
        }
        // The counters are reset and step becomes WAIT_START only after the file has loaded; on
        // any failure step stays DONE.
        sent = 0;
        seq = 1;
        errors = 0;
        step = Step.WAIT_START;
    }

    //设备发来的数据，可含多个字节
    public synchronized void onReceiveData(byte[] data) {
        for (byte b : data) {
            // Once the transfer is done or not yet started, the remaining bytes of this same array
            // are dropped too.
            if (step == Step.IDLE || step == Step.DONE) {
                return;
            }
            handle(b);
        }
    }

    private void handle(byte b) {
        // CAN ends the transfer in any active step.
        if (b == CAN) {
            fail("canceled by receiver");
            return;
        }
        switch (step) {
            case WAIT_START:
                if (b == C) {
                    step = Step.HEADER;
                    send(headerPacket());
                }
                break;
            case HEADER:
                if (b == ACK) {
                    errors = 0;
                    // After the header ACK, the receiver must send another 'C' before the first
                    // data block goes out.
                    step = Step.WAIT_DATA;
                } else if (b == NAK) {
                    resend();
                }
                break;
            case WAIT_DATA:
                if (b == C) {
                    step = Step.DATA;
                    sendData();
                }
                break;
            case DATA:
                if (b == ACK) {
                    errors = 0;
                    // The last block may be short: for a 2500-byte file with 1024-byte packets,
                    // sent goes 1024, 2048, 2500.
                    sent = Math.min(sent + sendSize, file.length);
                    seq++;
                    listener.onProgress(sent, file.length);
                    if (sent < file.length) {
                        sendData();
                    } else {
                        step = Step.EOT;
                        send(new byte[]{EOT});
                    }
                } else if (b == NAK) {
                    resend();
                }
                break;
            case EOT:
                if (b == ACK) {
                    // EOT is acknowledged; the receiver's next 'C' asks for the empty block-0
                    // packet that closes the batch.
                    step = Step.WAIT_END;
                } else if (b == NAK) {
                    resend();
                }
                break;
            case WAIT_END:
                if (b == C) {
                    step = Step.END;
                    // An all-zero 128-byte block 0 tells the receiver that no more files follow.
                    send(packet(0, new byte[0], 128, (byte) 0));
                }
                break;
            case END:
                if (b == ACK) {
                    step = Step.DONE;
                    listener.onSuccess();
                } else if (b == NAK) {
                    resend();
                }
                break;
        }
    }

    private byte[] headerPacket() {
        // getBytes uses the platform default charset, which is UTF-8 on Android.
        byte[] name = fileName.getBytes();
        byte[] size = String.valueOf(file.length).getBytes();
        // The two +1s leave zero bytes, since the new array starts zeroed, as terminators after
        // the name and after the size text.
        byte[] info = new byte[name.length + 1 + size.length + 1];
        System.arraycopy(name, 0, info, 0, name.length);
        System.arraycopy(size, 0, info, name.length + 1, size.length);
        // The header uses a 128-byte packet unless the info needs more; a 10-byte name with a
        // 6-digit size is 18 bytes, so it goes in a 128-byte packet.
        return packet(0, info, info.length <= 128 ? 128 : 1024, (byte) 0);
    }

    private void sendData() {
        // Copies at most sendSize bytes starting at sent; packet then pads the frame to the full
        // sendSize with CPMEOF.
        int len = Math.min(sendSize, file.length - sent);
        byte[] data = new byte[len];
        System.arraycopy(file, sent, data, 0, len);
        send(packet(seq, data, sendSize, CPMEOF));
    }

    private void send(byte[] packet) {
        lastPacket = packet;
        listener.onDataReady(packet);
    }

    private void resend() {
        // The NAK is counted before the check, so the eleventh NAK in a row fails the transfer
        // instead of resending.
        if (++errors > MAX_ERRORS) {
            fail("too many errors");
        } else {
            listener.onDataReady(lastPacket);
        }
    }

    private void fail(String reason) {
        // Setting DONE first also makes onReceiveData ignore the bytes still left in the array it
        // is looping over.
        step = Step.DONE;
        listener.onFailed(reason);
    }

    //SOH/STX, 包号, 包号反码, size 字节数据（不足以 pad 填充）, CRC-16 高字节, 低字节
    static byte[] packet(int seq, byte[] data, int size, byte pad) {
        // The frame is three header bytes, then the data, then two CRC bytes: 133 bytes for size
        // 128 and 1029 for size 1024.
        byte[] p = new byte[size + 5];
        // Any size other than 1024 is marked SOH, so callers pass only 128 or 1024.
        p[0] = size == 1024 ? STX : SOH;
        p[1] = (byte) seq;
        // The block number is followed by its ones' complement, so block 1 is sent as 0x01 then
        // 0xFE.
        p[2] = (byte) ~seq;
        for (int i = 0; i < size; i++) {
            p[3 + i] = i < data.length ? data[i] : pad;
        }
        // The CRC covers only the data field, not the three header bytes.
        int crc = crc16(p, 3, size);
        p[size + 3] = (byte) (crc >> 8);
        p[size + 4] = (byte) crc;
        return p;
    }

    //CRC-16/XMODEM：多项式 0x1021，初值 0
    static int crc16(byte[] bytes, int offset, int length) {
        int crc = 0;
        for (int i = offset; i < offset + length; i++) {
            // Each byte enters the top of the 16-bit register, and its eight bits are processed
            // from the most significant down; 0x1021 is XORed in whenever a set bit shifts out of
            // bit 15.
            crc ^= (bytes[i] & 0xFF) << 8;
            for (int j = 0; j < 8; j++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        // crc is an int and gains bits above 16 as it is shifted, so the mask keeps only the low
        // 16.
        return crc & 0xFFFF;
    }

    private static byte[] readFile(String path) throws IOException {
        File f = new File(path);
        // Unlike FileUtil's loop, a stream that ends early here throws, so a file that shrinks
        // while being read fails start.
        byte[] data = new byte[(int) f.length()];
        try (FileInputStream in = new FileInputStream(f)) {
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    throw new IOException("unexpected end of file");
                }
                read += n;
            }
        }
        return data;
    }

    private static String md5Of(byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data);
            // %032x pads the digest to 32 hex digits, keeping the leading zeros that BigInteger
            // alone would drop.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Collects the settings for YModem; sendSize defaults to 1024, and the other fields stay null
     * until they are set.
     */
    public static class Builder {
        private String filePath;
        private String fileName;
        private String md5;
        private int sendSize = 1024;
        private YModemListener listener;

        //调用方链式传入的 Context；文件按 filePath 读取，不需要它
        public Builder with(Context context) {
            return this;
        }

        public Builder filePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public Builder fileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        //文件的 md5（十六进制），为空时不校验
        public Builder checkMd5(String md5) {
            this.md5 = md5;
            return this;
        }

        //数据包大小：1024 或 128
        public Builder sendSize(int sendSize) {
            this.sendSize = sendSize;
            return this;
        }

        public Builder callback(YModemListener listener) {
            this.listener = listener;
            return this;
        }

        public YModem build() {
            return new YModem(this);
        }
    }
}
