/*
 * Stand-in for the app's backend server, written from the app's callers (its Retrofit interfaces
 * and the screens that read their answers); it is not the real service.
 */
package stub.server;

import javax.imageio.ImageIO;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Random;

/**
 * Draws an image code as a PNG (headless). Digits are drawn with a system font when one is
 * there, else with a built-in 5x7 dot font, so it works on a machine without fonts too.
 */
public final class CaptchaImage {

    public static final int WIDTH = 120;
    public static final int HEIGHT = 44;

    /** 5x7 dot patterns of the digits 0-9, one string of 7 rows of 5 columns each. */
    private static final String[] DOTS = {
            "01110100011001110101110011000101110",
            "00100011000010000100001000010001110",
            "01110100010000100010001000100011111",
            "11111000100010000010000011000101110",
            "00010001100101010010111110001000010",
            "11111100001111000001000011000101110",
            "00110010001000011110100011000101110",
            "11111000010001000100010000100001000",
            "01110100011000101110100011000101110",
            "01110100011000101111000010001001100",
    };

    private CaptchaImage() {
    }

    public static byte[] png(String code) {
        if (System.getProperty("java.awt.headless") == null) {
            System.setProperty("java.awt.headless", "true");
        }
        BufferedImage image = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        Random random = new Random(code.hashCode() * 31L + System.nanoTime());
        try {
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g.setColor(new Color(0xF2F4F7));
            g.fillRect(0, 0, WIDTH, HEIGHT);
            // light noise lines behind the digits
            g.setStroke(new BasicStroke(1.2f));
            for (int i = 0; i < 6; i++) {
                g.setColor(new Color(150 + random.nextInt(80), 150 + random.nextInt(80), 150 + random.nextInt(80)));
                g.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT), random.nextInt(WIDTH), random.nextInt(HEIGHT));
            }
            boolean drawn = false;
            try {
                drawWithFont(g, code, random);
                drawn = true;
            } catch (Throwable noFont) {
                // no usable font on this machine: fall back to the dot font below
            }
            if (!drawn) {
                drawWithDots(g, code, random);
            }
        } finally {
            g.dispose();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static void drawWithFont(Graphics2D g, String code, Random random) {
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
        int step = (WIDTH - 16) / Math.max(1, code.length());
        for (int i = 0; i < code.length(); i++) {
            g.setColor(new Color(random.nextInt(100), random.nextInt(100), 60 + random.nextInt(120)));
            Graphics2D c = (Graphics2D) g.create();
            try {
                int x = 10 + i * step;
                int y = 32 + random.nextInt(5) - 2;
                c.rotate((random.nextDouble() - 0.5) * 0.4, x + 8, y - 10);
                c.drawString(String.valueOf(code.charAt(i)), x, y);
            } finally {
                c.dispose();
            }
        }
    }

    private static void drawWithDots(Graphics2D g, String code, Random random) {
        int cell = 4;
        int step = (WIDTH - 16) / Math.max(1, code.length());
        for (int i = 0; i < code.length(); i++) {
            char ch = code.charAt(i);
            if (ch < '0' || ch > '9') {
                continue;
            }
            String dots = DOTS[ch - '0'];
            g.setColor(new Color(random.nextInt(100), random.nextInt(100), 60 + random.nextInt(120)));
            int x0 = 10 + i * step;
            int y0 = 8 + random.nextInt(3);
            for (int row = 0; row < 7; row++) {
                for (int col = 0; col < 5; col++) {
                    if (dots.charAt(row * 5 + col) == '1') {
                        g.fillRect(x0 + col * cell, y0 + row * cell, cell, cell);
                    }
                }
            }
        }
    }
}
