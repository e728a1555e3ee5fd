/*
 * Downloads image bytes over HTTP into a fixed 200 KB buffer. getImage turns them into a
 * TextureRegion, and getBitmap only reports how many bytes arrived. Both go through download,
 * which returns 0 on any error.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Functions;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.StreamUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class LoadFacebookProfile {


    /**
     * Returns null when no bytes arrived. The decoded pixmap is copied onto one whose sides are
     * the next powers of two, and the region covers only the original size; a 50×50 picture gives
     * a 64×64 texture and a 0,0,50,50 region. Both pixmaps are disposed, and the texture stays
     * alive through the returned region.
     */
    public static TextureRegion getImage(String url) {

        byte[] retBuffer = new byte[200 * 1024]; // 200kb max
        int downloadedBytes = download(retBuffer, url);

        TextureRegion img = null;

        if (downloadedBytes != 0) {
            Pixmap pixmap = new Pixmap(retBuffer, 0, downloadedBytes);
            int w = pixmap.getWidth();
            int h = pixmap.getHeight();
            int newW = MathUtils.nextPowerOfTwo(pixmap.getWidth() );
            int newH = MathUtils.nextPowerOfTwo(pixmap.getHeight() );
            Pixmap potPixmap = new Pixmap(newW, newH, pixmap.getFormat());
            potPixmap.drawPixmap(pixmap, 0, 0, 0, 0, pixmap.getWidth(), pixmap.getHeight());
            pixmap.dispose();
            System.out.println("evet aldı...");
            img = new TextureRegion(new Texture(potPixmap), 0, 0, w, h);
            potPixmap.dispose();
        }
        return img;
    }

    public static int getBitmap(String url){
        byte[] retBuffer = new byte[200 * 1024]; // 200kb max
        int downloadedBytes = download(retBuffer, url);
        System.out.println(" İlk Image Dosyası : "+ downloadedBytes);
        return downloadedBytes;
    }


    /**
     * Fills the buffer from its start, stopping when it is full, and returns the number of bytes
     * read, or 0 on any exception. The stream is closed in every case.
     */
    public static int download(byte[] buffer, String strurl) {
        InputStream input = null;
        try {
            URL url = new URL(strurl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setDoInput(true);
            conn.setDoOutput(false);
            conn.setUseCaches(true);
            conn.connect();

            input = conn.getInputStream();

            int read, downloaded = 0;
            // read may return fewer bytes than asked, so the offset moves by each count until it
            // returns −1 or the buffer fills; anything past 204,800 bytes is not read.
            while (downloaded < buffer.length && (read = input.read(buffer, downloaded, buffer.length - downloaded)) != -1)
                downloaded += read;

            System.out.println( " Sonraki Image Dosyası : "+ downloaded);
            return downloaded;
        } catch (Exception e) {
            return 0;
        } finally {
            StreamUtils.closeQuietly(input);
        }
    }
}
