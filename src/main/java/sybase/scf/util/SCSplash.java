/*
 * Paints the default splash picture in memory: a 420 by 220 gradient image with a border, the logo
 * when its resource loads, the title and two footer lines, all centred. Texts and the logo name go
 * through SCException.format, so a key missing from the bundle is shown as the key itself.
 */
package sybase.scf.util;

import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.net.URL;

import javax.imageio.ImageIO;

import sybase.scf.resources.sc.SCResourceBase;

/**
 * The default splash image of Sybase Central, drawn in memory: the Sybase
 * logo (if the picture is there), the product name and the copyright lines.
 */
public class SCSplash extends BufferedImage {
    private static final int WIDTH = 420;
    private static final int HEIGHT = 220;

    private SCSplash() {
        super(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setPaint(new GradientPaint(0, 0, Color.white, 0, HEIGHT, new Color(200, 210, 230)));
        g.fillRect(0, 0, WIDTH, HEIGHT);
        g.setColor(new Color(0, 40, 110));
        // An outline covers one pixel more than the size it is given, so the -1 keeps the right
        // and bottom edges inside the image.
        g.drawRect(0, 0, WIDTH - 1, HEIGHT - 1);

        int y = 20;
        try {
            URL url = SCResourceBase.SC_PICS_CODEBASE.getResource(SCException.format("GIF_SYBLOGO", null));
            BufferedImage logo = url == null ? null : ImageIO.read(url);
            if (logo != null) {
                g.drawImage(logo, (WIDTH - logo.getWidth()) / 2, y, null);
                y += logo.getHeight();
            }
        } catch (Exception e) {
            // no logo: the text alone is shown
        }
        g.setFont(new Font("Dialog", Font.BOLD, 22));
        // The title baseline is 40 below the logo but at least 90: a 60-pixel logo gives 20 + 60 +
        // 40 = 120, while no logo, or a failed read, gives max(60, 90) = 90.
        y = Math.max(y + 40, 90);
        center(g, SCException.format("STR_SYBASE_CENTRAL", null), y);
        g.setFont(new Font("Dialog", Font.PLAIN, 10));
        center(g, SCException.format("STR_CONFIDENTIAL", null), HEIGHT - 34);
        center(g, SCException.format("STR_RIGHTS_RESERVED", null), HEIGHT - 18);
        g.dispose();
    }

    private static void center(Graphics2D g, String text, int y) {
        g.drawString(text, (WIDTH - g.getFontMetrics().stringWidth(text)) / 2, y);
    }

    /**
     * Returns the default splash image, already drawn.
     */
    public static SCSplash getSCSplash() {
        return new SCSplash();
    }
}
