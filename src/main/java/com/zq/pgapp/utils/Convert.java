/*
 * Holds hex string, byte, ASCII, float and checksum helpers used to build and read BLE frames.
 */
package com.zq.pgapp.utils;

/**
 * 蓝牙协议用的十六进制转换与校验（力量站 BLE 帧）
 * 十六进制字符串均为大写、每字节两位。
 */
public class Convert {

    //字节数组 -> 十六进制字符串
    public static String bytesToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking stops sign extension: byte -1 prints as "FF" and not "FFFFFFFF".
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    //十六进制字符串 -> 字节数组
    public static byte[] toBytes(String hex) {
        // An odd-length string drops its last character; a non-hex pair throws
        // NumberFormatException.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    //十进制 -> 十六进制（不补位）
    public static String decToHex(int dec) {
        // Negative values come out as eight two's-complement digits, so -1 becomes "FFFFFFFF".
        return Integer.toHexString(dec).toUpperCase();
    }

    //整数 -> 十六进制，补足为整字节（偶数位）
    public static String integerToHexString(int value) {
        String hex = decToHex(value);
        // For example, 10 becomes "A" and then "0A".
        return hex.length() % 2 == 0 ? hex : "0" + hex;
    }

    //按字节倒序："1234" -> "3412"
    public static String reverseHex(String hex) {
        StringBuilder sb = new StringBuilder();
        // Reads pairs from the end; with odd length the leading character is dropped, so "123"
        // becomes "23".
        for (int i = hex.length() - 2; i >= 0; i -= 2) {
            sb.append(hex, i, i + 2);
        }
        return sb.toString();
    }

    //补足 4 位（2 字节）
    private static String pad4(String hex) {
        // Input longer than 4 is left as is, so a wider value keeps all of its bytes.
        while (hex.length() < 4) {
            hex = "0" + hex;
        }
        return hex;
    }

    //2 字节小端（低字节在前）
    public static String toF16(String hex) {
        // For example, "1F4" is padded to "01F4" and reversed to "F401".
        return reverseHex(pad4(hex));
    }

    //2 字节大端（原顺序）
    public static String toF16N(String hex) {
        return pad4(hex);
    }

    //同 toF16：补足 2 字节后按字节倒序
    public static String toF16NR(String hex) {
        return toF16(hex);
    }

    //每个字符的 ASCII 码，两位十六进制
    public static String strToASCII(String str) {
        StringBuilder sb = new StringBuilder();
        for (char c : str.toCharArray()) {
            // Plain char codes: a character above 0xFF gives more than two digits and breaks byte
            // alignment.
            sb.append(String.format("%02X", (int) c));
        }
        return sb.toString();
    }

    //4 字节小端 IEEE-754 浮点
    public static float getFloat(byte[] bytes) {
        // Needs at least 4 bytes; bytes[0] is the lowest byte of the float bits.
        int bits = (bytes[0] & 0xFF) | (bytes[1] & 0xFF) << 8 | (bytes[2] & 0xFF) << 16 | (bytes[3] & 0xFF) << 24;
        return Float.intBitsToFloat(bits);
    }

    //单电机帧的校验字节：所有字节之和的低 8 位
    public static String doIt(byte[] bytes) {
        int sum = 0;
        for (byte b : bytes) {
            // For example, 0xAA, 0x55 and 0x10 sum to 0x10F, which gives "0F".
            sum += b & 0xFF;
        }
        return String.format("%02X", sum & 0xFF);
    }

    //CRC-16/MODBUS（初值 FFFF，多项式 A001），4 位十六进制；lowFirst 为 true 时低字节在前
    public static String getCRC(byte[] bytes, boolean lowFirst) {
        int crc = 0xFFFF;
        for (byte b : bytes) {
            crc ^= b & 0xFF;
            for (int i = 0; i < 8; i++) {
                // Shifts right once per bit and XORs 0xA001 when the dropped bit was 1; an empty
                // array gives "FFFF".
                crc = (crc & 1) != 0 ? (crc >> 1) ^ 0xA001 : crc >> 1;
            }
        }
        String hex = String.format("%04X", crc);
        return lowFirst ? reverseHex(hex) : hex;
    }
}
