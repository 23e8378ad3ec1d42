package backend;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import javax.imageio.ImageIO;

/**
 * The seed data's pictures: a plain placeholder for any path under img/, one solid shape whose
 * colour comes from the path, so that different pictures look different.
 */
final class Pictures {
    private Pictures() {
    }

    static byte[] png(String path) {
        BufferedImage img = new BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xF5F5F5));
        g.fillRect(0, 0, 160, 160);
        g.setColor(Color.getHSBColor((path.hashCode() & 0xFF) / 255f, 0.55f, 0.85f));
        g.fillOval(20, 20, 120, 120);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
