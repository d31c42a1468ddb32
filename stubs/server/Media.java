// Stand-in for the app's backend (stubs/server): the media the app loads from the stub server, made
// here rather than fetched: images (real PNGs, one solid colour each), course videos and firmware
// files (small generated files), uploaded images, and the agreement and privacy pages.
package server;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

class Media {
    private static final Map<String, byte[]> made = new HashMap<>();
    private static final Map<String, String> pages = new HashMap<>();

    static {
        pages.put("pg-user-agreement.html", "用户协议");
        pages.put("pg-privacy-agreement.html", "隐私政策");
        pages.put("pg-user-agreement-en.html", "User agreement");
        pages.put("pg-privacy-agreement-en.html", "Privacy policy");
    }

    static boolean serves(String path) {
        return path.startsWith("media/") || path.startsWith("upload/") || pages.containsKey(path);
    }

    static String type(String path) {
        return path.endsWith(".png") ? "image/png" : path.endsWith(".mp4") ? "video/mp4"
                : path.endsWith(".html") ? "text/html;charset=utf-8" : "application/octet-stream";
    }

    /** The bytes of a media path, or null when there is none. */
    static byte[] get(Store store, String path) {
        if (path.startsWith("upload/")) {
            return store.uploads.get(path);
        }
        if (pages.containsKey(path)) {
            String t = pages.get(path);
            return ("<html><head><meta charset=\"utf-8\"><title>" + t + "</title></head><body><h1>" + t
                    + "</h1><p>" + t + " (stub server)</p></body></html>").getBytes(StandardCharsets.UTF_8);
        }
        return made.computeIfAbsent(path, Media::make);
    }

    private static byte[] make(String path) {
        int h = path.hashCode();
        if (path.endsWith(".png")) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((h & 0xff) / 255f, 0.6f, 0.85f);
            for (int y = 0; y < 64; y++) {
                for (int x = 0; x < 64; x++) {
                    img.setRGB(x, y, rgb);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return out.toByteArray();
        }
        // videos and firmware files: a few kilobytes of bytes that follow from the name
        byte[] b = new byte[path.endsWith(".bin") ? 3000 : 2048];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) (h * 31 + i * 7);
        }
        // a firmware file of api/version/hardware (media/fNN-M.m-name.bin) begins with "PG", its part and version
        java.util.regex.Matcher firmware = java.util.regex.Pattern.compile("media/f(\\d\\d)-(\\d)\\.(\\d)-.*").matcher(path);
        if (firmware.matches()) {
            b[0] = 'P';
            b[1] = 'G';
            b[2] = (byte) Integer.parseInt(firmware.group(1));
            b[3] = (byte) (Integer.parseInt(firmware.group(2)) << 4 | Integer.parseInt(firmware.group(3)));
        }
        return b;
    }
}
