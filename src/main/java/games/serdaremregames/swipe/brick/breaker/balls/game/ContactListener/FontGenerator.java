/*
 * Generates a BitmapFont from the .ttf under font/ named by _name, at the given size and colour,
 * and stores it in the static font field. The constructed object is not that font, and each
 * construction replaces the font that every reader of FontGenerator.font sees.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.ContactListener;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;

public class FontGenerator extends BitmapFont {
    public static BitmapFont font;

    public FontGenerator(int fontSize, Color _color, String _name) {
        FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files
                .internal("font/" + _name + ".ttf"));
        FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        parameter.size = fontSize;
        parameter.color = _color;
        // Adds currency symbols and Turkish letters to the default glyph set, because glyphs
        // outside the set are not rasterized.
        parameter.characters += "₺ğşı$€¥£¥₱₩";
        parameter.magFilter = Texture.TextureFilter.Linear;
        parameter.minFilter = Texture.TextureFilter.Linear;

        font = generator.generateFont(parameter);
        generator.dispose();
    }



}
