// Part of the local server that stands in for the app's news/user API, WebSocket and statistics
// collector, which cannot be reached from here. Draws its pictures with headless Java AWT (the
// server runs on the JVM, not on Android).
package localserver;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/** PNG pictures (captchas, placeholders, avatars) and a short silent WAV for the speech endpoint. */
final class Pictures {
    private Pictures() {
    }

    private static byte[] png(BufferedImage image) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The captcha text on a noisy background, 120 x 44. */
    static byte[] captcha(String text) {
        BufferedImage image = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        Random random = new Random(text.hashCode());
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(new Color(236, 240, 245));
        g.fillRect(0, 0, 120, 44);
        g.setStroke(new BasicStroke(1.5f));
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(150 + random.nextInt(80), 150 + random.nextInt(80), 150 + random.nextInt(80)));
            g.drawLine(random.nextInt(120), random.nextInt(44), random.nextInt(120), random.nextInt(44));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
        for (int i = 0; i < text.length(); i++) {
            g.setColor(new Color(random.nextInt(120), random.nextInt(120), 60 + random.nextInt(120)));
            double angle = (random.nextDouble() - 0.5) * 0.5;
            int x = 10 + i * 26;
            g.rotate(angle, x + 8, 30);
            g.drawString(String.valueOf(text.charAt(i)), x, 32);
            g.rotate(-angle, x + 8, 30);
        }
        g.dispose();
        return png(image);
    }

    /** A flat picture of the given size with a label, its colour taken from the label. */
    static byte[] placeholder(int width, int height, String label) {
        return png(placeholderImage(width, height, label));
    }

    /**
     * A placeholder with a QR code of text on a white square in its lower right corner (an e-paper
     * page whose QR code the reader scans).
     */
    static byte[] placeholderWithQrCode(int width, int height, String label, String text) {
        BufferedImage image = placeholderImage(width, height, label);
        int size = Math.min(width, height) * 2 / 5;
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size,
                    Map.of(EncodeHintType.MARGIN, 2, EncodeHintType.CHARACTER_SET, "UTF-8"));
            int left = width - matrix.getWidth() - 16;
            int top = height - matrix.getHeight() - 16;
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) {
                    image.setRGB(left + x, top + y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
        return png(image);
    }

    private static BufferedImage placeholderImage(int width, int height, String label) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        int hash = label.hashCode();
        g.setColor(new Color(80 + (hash & 0x7f), 80 + ((hash >> 8) & 0x7f), 80 + ((hash >> 16) & 0x7f)));
        g.fillRect(0, 0, width, height);
        g.setColor(Color.WHITE);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, Math.max(10, Math.min(width, height) / 8)));
        String shown = label.length() > 24 ? label.substring(label.length() - 24) : label;
        int textWidth = g.getFontMetrics().stringWidth(shown);
        g.drawString(shown, Math.max(2, (width - textWidth) / 2), height / 2 + g.getFont().getSize() / 3);
        g.dispose();
        return image;
    }

    /** A round avatar with the first letter of the name. */
    static byte[] avatar(String name) {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        int hash = name.hashCode();
        g.setColor(new Color(60 + (hash & 0x7f), 90 + ((hash >> 8) & 0x7f), 120 + ((hash >> 16) & 0x7f)));
        g.fillOval(0, 0, 96, 96);
        g.setColor(Color.WHITE);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 44));
        String letter = name.isEmpty() ? "?" : name.substring(0, 1).toUpperCase();
        g.drawString(letter, (96 - g.getFontMetrics().stringWidth(letter)) / 2, 63);
        g.dispose();
        return png(image);
    }

    /** Half a second of silence, 8 kHz mono 16-bit PCM. */
    static byte[] silentWav() {
        int samples = 4000;
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVE".getBytes()).put("fmt ".getBytes())
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(samples * 2);
        return b.array();
    }
}
