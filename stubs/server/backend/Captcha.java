// Stand-in for the app's backend server (NOT the real server): the slider captcha behind
// GET api/login/getVerifyCode, drawn with java.awt as base64 PNGs the way FireCaptcha decodes them.
package backend;

import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import static backend.J.*;
import java.awt.*;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.UUID;

final class Captcha {
  static final int W = 260, H = 160, PW = 50, PH = 50, TOLERANCE = 6;
  private static final SecureRandom RND = new SecureRandom();

  /** Makes a captcha, keeps its answer under the uuid and returns CaptchaData. */
  static JsonObject make(BackendServer s) {
    int x = 70 + RND.nextInt(W - PW - 80), y = 10 + RND.nextInt(H - PH - 20);
    BufferedImage bg = new BufferedImage(W, H, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = bg.createGraphics();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    Color c1 = new Color(RND.nextInt(0xffffff)), c2 = new Color(RND.nextInt(0xffffff));
    g.setPaint(new GradientPaint(0, 0, c1, W, H, c2));
    g.fillRect(0, 0, W, H);
    for (int i = 0; i < 18; i++) {
      g.setColor(new Color(RND.nextInt(256), RND.nextInt(256), RND.nextInt(256), 140));
      int r = 10 + RND.nextInt(40);
      if (i % 2 == 0) g.fillOval(RND.nextInt(W), RND.nextInt(H), r, r);
      else g.fillRect(RND.nextInt(W), RND.nextInt(H), r, r / 2 + 4);
    }
    g.dispose();
    Shape piece = new RoundRectangle2D.Double(0, 0, PW, PH, 14, 14);
    BufferedImage cut = new BufferedImage(PW, PH, BufferedImage.TYPE_INT_ARGB);
    Graphics2D cg = cut.createGraphics();
    cg.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    cg.setClip(piece);
    cg.drawImage(bg.getSubimage(x, y, PW, PH), 0, 0, null);
    cg.setClip(null);
    cg.setColor(new Color(255, 255, 255, 220));
    cg.setStroke(new BasicStroke(2f));
    cg.draw(new RoundRectangle2D.Double(1, 1, PW - 2, PH - 2, 14, 14));
    cg.dispose();
    Graphics2D sg = bg.createGraphics();
    sg.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    sg.translate(x, y);
    sg.setColor(new Color(0, 0, 0, 150));
    sg.fill(piece);
    sg.setColor(new Color(255, 255, 255, 160));
    sg.draw(piece);
    sg.dispose();
    String uuid = UUID.randomUUID().toString().replace("-", "");
    s.captchas.put(uuid, new int[]{x, y});
    return o("cutoutImage", png(cut), "shadeImage", png(bg), "y", (double) y, "imgWidth", (double) W, "imgHeight", (double) H,
        "smallImgWidth", (double) PW, "smallImgHeight", (double) PH, "uuid", uuid);
  }

  /** Checks (and uses up) an answer: x within the tolerance, y (when sent) equal to the captcha's y. */
  static void check(BackendServer s, String uuid, Integer x, Integer y) {
    int[] a = uuid == null ? null : s.captchas.remove(uuid);
    if (a == null) throw BackendServer.bad("图形验证已失效，请重新验证");
    if (x == null || Math.abs(x - a[0]) > TOLERANCE || (y != null && Math.abs(y - a[1]) > 2))
      throw BackendServer.bad("图形验证未通过，请重试");
  }

  static String png(BufferedImage img) {
    try {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      ImageIO.write(img, "png", out);
      return Base64.getEncoder().encodeToString(out.toByteArray());
    } catch (IOException e) { throw new UncheckedIOException(e); }
  }
  /** Catalogue pictures ("static/<name>.png") are drawn on first use; other static names get a small placeholder. */
  static BackendServer.StoredFile picture(BackendServer s, String key) {
    BackendServer.StoredFile f = new BackendServer.StoredFile();
    String name = key.substring(key.indexOf('/') + 1);
    f.name = name;
    if (name.endsWith(".png")) {
      BufferedImage img = new BufferedImage(750, 360, BufferedImage.TYPE_INT_RGB);
      Graphics2D g = img.createGraphics();
      int h = name.hashCode();
      g.setPaint(new GradientPaint(0, 0, new Color(h & 0x7f7f7f | 0x404040), 750, 360, new Color((h >> 8) & 0x7f7f7f | 0x202020)));
      g.fillRect(0, 0, 750, 360);
      g.setColor(Color.WHITE);
      g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 40));
      g.drawString(name.replace(".png", ""), 40, 200);
      g.dispose();
      f.type = "image/png";
      f.data = Base64.getDecoder().decode(png(img));
    } else {
      f.type = Accounts.guessType(name);
      f.data = ("stand-in placeholder for " + name).getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }
    s.files.put(key, f);
    return f;
  }
}
