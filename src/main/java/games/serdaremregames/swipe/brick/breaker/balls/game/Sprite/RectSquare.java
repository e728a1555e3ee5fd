/*
 * A brick placed on a 66.77-pixel grid, with a sprite, a kinematic Box2D body and one to three
 * value labels on GameScreen.stage, all set up by the constructor. draw is empty, so the brick
 * only renders when update(batch) is called. Each update draws the sprite, tints it by the ratio
 * of deger to ilkdeger, lets yuvarla reformat and move the labels, keeps the body centred on the
 * actor and recomputes the grid cell. Once deger is 0 or less, update tears the brick down through
 * dispose and queues an explosion animation. Scene2d actions move the brick: ActionDown moves it
 * down one row, and animationExplosion plays a shake that ends by setting the flags
 * ExplosionEffect consumes.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Sprite;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.PolygonRegion;
import com.badlogic.gdx.graphics.g2d.PolygonSprite;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.ChainShape;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.Viewport;

import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.Functions;
import games.serdaremregames.swipe.brick.breaker.balls.game.InfoScreens.ExplosionInfoScreen;
import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.GameScreen;
import games.serdaremregames.swipe.brick.breaker.balls.game.SwipeBrickBreakerBalls;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Random;

public class RectSquare extends Actor {

    /**
     * These labels live on GameScreen.stage rather than inside this actor, so yuvarla positions
     * them in pixel units, which are actor coordinates times 100.
     */
    private Label  ScoreText, smallScoreText, thirdSmall;
    private Sprite sprite1, sprite2, sprite3, sprite4;
    private Texture texture, texture2, texture3, texture4;
    /**
     * Base tint per channel from the switch on vert.degerKts; the matching Kts flag, 0 or 1, picks
     * which channels darken as the value falls.
     */
    private float  firstColor, secondColor, thirdColor;
    private int    firstKts, secondKts, thirdKts;
    /**
     * Ratio of deger to ilkdeger, refreshed at the start of each update and fed to the tint.
     */
    float  kts;
    /**
     * Counts update calls while resetAlpha is set, and returns to 0 after the second one.
     */
    private int        counter = 0;
    private        Viewport   viewport;
    public         TextureAtlas textureAtlas;
    /**
     * Static, so all bricks share these fonts; createText reassigns them on every construction.
     */
    private static BitmapFont font, secondFont, smallfont;
    boolean finishScale = false;

    /**
     * Gate for ActionDown: while true, the next call queues one downward move and clears the flag.
     */
    public boolean moveSquareState = true;

    public boolean resetAlpha = false;

    public int StrengthSquare = 1;

    /**
     * The end of animationExplosion sets both flags, and ExplosionEffect clears both, firing when
     * either is true.
     */
    public boolean halfExplosion    = false;
    public boolean quarterExplosion = false;

    public boolean animationExplosionState = false;

    /**
     * Shown with a leading minus sign by the ExplosionInfoScreen that ExplosionEffect creates.
     */
    public int countExplosion = 0;

    /**
     * Value shown on the brick; update destroys the brick once it is 0 or less, and ilkdeger is
     * the divisor for the tint ratio.
     */
    public float deger;
    public int   ilkdeger;

    /**
     * Targets for animationExplosion in actor units: it moves to gelenPos and then back to oldPos,
     * so both must be filled before animationExplosionState is set.
     */
    public Vector2 gelenPos;
    public Vector2 oldPos;
    /**
     * 1-based grid column and row; the constructor takes them from x and y, and update recomputes
     * them from the actor position.
     */
    public int PosX, PosY;


    protected World world;
    public    int   getType;
    Vertices   vert;
    public Sprite   sprite;

    public TextureAtlas textureAtlasBomb;

    /**
     * Tint computed once in the constructor; update recolours the sprite each frame without
     * refreshing these fields.
     */
    public float r, g, b, a;

    protected BodyDef bodyDef;
    public    Body    body;
    /**
     * Ends up holding only the last fixture created, while every fixture carries this brick as
     * user data.
     */
    protected Fixture fixture;

    public Pixmap pixmap, pixmap1, pixmap2, pixmap3;
    TextureRegion textureRegion;
    PolygonRegion polyReg;

    public PolygonSprite polygonSprite;

    Random rnd;
    public int ID;
    /**
     * x and y are grid cell numbers and are cast to int, so any fractional part is dropped.
     */
    public RectSquare(World world, float x, float y, int getType, Color color, float deger, int ilkdeger) {
        this.deger = deger;
        this.ilkdeger = ilkdeger;
        gelenPos = new Vector2();
        oldPos = new Vector2();

        PosX = (int) x;
        PosY = (int) y;

        // Cell to pixels: 66.77 px per cell, offset 5.77 horizontally and 155.77 vertically. For
        // example, column 3 gives 5.77 + 2 × 66.77 = 139.31 px, which becomes 1.3931 actor units
        // after the division by 100 below.
        float XPos = (5.77f + (PosX - 1) * 66.77f);
        float YPos = (155.77f + (PosY - 1) * 66.77f);


        this.world = world;
        this.getType = getType;
        this.setX(XPos / 100f);
        this.setY(YPos / 100f);

        // 0.61 units is 61 px, which leaves 5.77 px between neighbouring 66.77 px cells.
        this.setWidth(0.61f);
        this.setHeight(0.61f);

        vert = new Vertices(getType, this.getWidth(), this.getHeight(), 0.08f);

        TextureRegion txt = vert.textureBlock;
        sprite = new Sprite(txt);
        sprite.setOrigin(getWidth() / 2f, getHeight() / 2f);
        sprite.setBounds(this.getX(), this.getY(), this.getWidth(), this.getHeight());

        textureAtlasBomb = SwipeBrickBreakerBalls.textureAtlasBombExp;
        sprite.setRotation(vert.degree);

        // The cases cover degerKts 1 through 7. Each one sets the base colour, the channels that
        // fade, and the atlas whose regions become the explosion animation when the brick is
        // destroyed.
        switch (vert.degerKts) {
            case 1:
                firstColor = 240f / 255f;
                secondColor = 210f / 255f;
                thirdColor = 190f / 255f;
                firstKts = 0;
                secondKts = 0;
                thirdKts = 1;
                textureAtlas = SwipeBrickBreakerBalls.textureAtlasBlock;
                break;
            case 2:
                firstColor = 190f / 255f;
                secondColor = 250f / 255f;
                thirdColor = 50f / 255f;
                firstKts = 1;
                secondKts = 0;
                thirdKts = 1;
                textureAtlas = SwipeBrickBreakerBalls.textureAtlasLblock;
                break;
            case 3:
                firstColor = 240f / 255f;
                secondColor = 200f / 255f;
                thirdColor = 240f / 255f;
                firstKts = 0;
                secondKts = 1;
                thirdKts = 0;
                textureAtlas = SwipeBrickBreakerBalls.textureAtlasUblock;
                break;
            case 4:
                firstColor = 240f / 255f;
                secondColor = 220f / 255f;
                thirdColor = 180f / 255f;
                firstKts = 0;
                secondKts = 1;
                thirdKts = 1;
                textureAtlas = SwipeBrickBreakerBalls.textureAtlasSquare;
                break;
            case 5:
                firstColor = 240f / 255f;
                secondColor = 190f / 255f;
                thirdColor = 100f / 255f;
                firstKts = 0;
                secondKts = 1;
                thirdKts = 1;
                textureAtlas = SwipeBrickBreakerBalls.textureAtlasSquare;
                break;
            case 6:
                firstColor = 240f / 255f;
                secondColor = 190f / 255f;
                thirdColor = 100f / 255f;
                firstKts = 0;
                secondKts = 1;
                thirdKts = 1;
                textureAtlas = SwipeBrickBreakerBalls.textureAtlasSquare;
                break;
            case 7:
                firstColor = 200f / 255f;
                secondColor = 200f / 255f;
                thirdColor = 0f / 255f;
                firstKts = 0;
                secondKts = 1;
                thirdKts = 0;
                textureAtlas = SwipeBrickBreakerBalls.textureAtlasSquare;
                break;
        }
        // This local kts shadows the field. Example: with degerKts 2, deger 5 and ilkdeger 10, kts
        // is 0.5; red has flag 1, so r = 190/255 × (1 − 0.5) = 95/255; green has flag 0 and stays
        // 250/255; blue becomes 25/255. An ilkdeger of 0 makes this float division infinite or
        // NaN.
        float kts = deger / ilkdeger;

        r = firstColor - (firstColor * firstKts * kts);
        g = secondColor - (secondColor * secondKts * kts);
        b = thirdColor - (thirdColor * thirdKts * kts);
        a = 1f;
        sprite.setColor(r, g, b, 1);
        bodyDef = new BodyDef();
        // Kinematic bodies are not pushed by collisions, so update places this one with
        // setTransform each frame; it starts at the actor's centre because fixture vertices are
        // relative to the body origin.
        bodyDef.type = BodyDef.BodyType.KinematicBody;
        bodyDef.position.set(getX() + (getWidth() / 2), getY() + (getHeight() / 2));
        body = world.createBody(bodyDef);

        // Label bounds are given in pixels, not actor units.
        createText(XPos, YPos, 61f, 61f);


        PolygonShape firstShape = new PolygonShape();
        ChainShape secondShape = new ChainShape();
        ChainShape thirdShape = new ChainShape();
        CircleShape circleShape = new CircleShape();
        PolygonShape squareShape = new PolygonShape();
        PolygonShape pentaShape = new PolygonShape();
        PolygonShape hexaShape = new PolygonShape();
        // Vertices may fill several shapes, and each non-null one adds a fixture to the same body.
        if (vert.firstVertices != null) {
            firstShape.set(vert.firstVertices);
            FixtureDef firstfixDef = new FixtureDef();
            firstfixDef.shape = firstShape;
            firstfixDef.density = 1.0f;
            // Restitution 1 keeps the full speed on a bounce.
            firstfixDef.restitution = 1.0f;

            // Fixtures that share a negative group index never collide with one another, so all
            // fixtures using -2 ignore each other.
            firstfixDef.filter.groupIndex = -2;

            fixture = body.createFixture(firstfixDef);
            // User data lets contact handling map a fixture back to this brick.
            fixture.setUserData(this);
            // Box2D copies the shape into the fixture, so the shape can be disposed right after
            // createFixture.
            firstShape.dispose();

        }

        if (vert.secondVertices != null) {
            // A chain is a line of edges with no area, so its density adds no mass.
            secondShape.createChain(vert.secondVertices);
            FixtureDef secondfixDef = new FixtureDef();
            secondfixDef.shape = secondShape;
            secondfixDef.restitution = 1.0f;
            secondfixDef.density = 1.0f;
            secondfixDef.filter.groupIndex = -2;

            fixture = body.createFixture(secondfixDef);
            fixture.setUserData(this);
            secondShape.dispose();

        }

        if (vert.thirdVertices != null) {
            thirdShape.createChain(vert.thirdVertices);

            FixtureDef thirdfixDef = new FixtureDef();
            thirdfixDef.shape = thirdShape;
            thirdfixDef.density = 1.0f;
            thirdfixDef.restitution = 1.0f;

            thirdfixDef.filter.groupIndex = -2;

            fixture = body.createFixture(thirdfixDef);
            fixture.setUserData(this);
            thirdShape.dispose();

        }

        if (vert.circleVertices != null) {
            // Radius is half the texture circle width, converted from pixels; for example, 61
            // gives 0.305.
            circleShape.setRadius(vert.texCircleWidth / 2f / 100f);
            FixtureDef circlefixDef = new FixtureDef();
            circlefixDef.shape = circleShape;
            circlefixDef.density = 1.0f;
            circlefixDef.restitution = 1.0f;

            circlefixDef.filter.groupIndex = -2;

            fixture = body.createFixture(circlefixDef);
            fixture.setUserData(this);
            circleShape.dispose();
        }

        if (vert.squareVertices != null) {
            // setAsBox takes half-extents, so squareVertices holds half the width and half the
            // height.
            squareShape.setAsBox(vert.squareVertices.x, vert.squareVertices.y);
            FixtureDef squareDef = new FixtureDef();
            squareDef.shape = squareShape;
            squareDef.density = 1f;
            squareDef.restitution = 1.0f;

            squareDef.filter.groupIndex = -2;

            fixture = body.createFixture(squareDef);
            fixture.setUserData(this);
            squareShape.dispose();
        }

        if (vert.pentagonVertices != null) {
            pentaShape.set(vert.pentagonVertices);
            FixtureDef pentaDef = new FixtureDef();
            pentaDef.shape = pentaShape;
            pentaDef.density = 1f;
            pentaDef.restitution = 1.0f;

            pentaDef.filter.groupIndex = -2;

            fixture = body.createFixture(pentaDef);
            fixture.setUserData(this);
            pentaShape.dispose();
        }

        if (vert.hexagenVertices != null) {
            hexaShape.set(vert.hexagenVertices);
            FixtureDef hexaDef = new FixtureDef();
            hexaDef.shape = hexaShape;
            hexaDef.density = 1f;
            hexaDef.restitution = 1.0f;

            hexaDef.filter.groupIndex = -2;

            fixture = body.createFixture(hexaDef);
            fixture.setUserData(this);
            hexaShape.dispose();
        }

    }


    private void createText(float x, float y, float width, float height) {
        font = SwipeBrickBreakerBalls.fontSquare;
        secondFont = SwipeBrickBreakerBalls.fontSquareMedium;
        smallfont = SwipeBrickBreakerBalls.fontSquareSmall;
        int i = (int) deger;
        // Math.ceil returns a double, so this first text reads like "5.0" until yuvarla replaces
        // it on the first update.
        ScoreText = new Label("" + Math.ceil(deger), new Label.LabelStyle(font, Color.valueOf("#ffffff")));
        smallScoreText = new Label("kx", new Label.LabelStyle(secondFont, Color.valueOf("#ffffff")));
        thirdSmall = new Label("kx", new Label.LabelStyle(smallfont, Color.valueOf("#ffffff")));


        // Layout by size: under 1000, one centred full-height label. Under a million, two
        // fifth-height bands at 3/5 and 1/5 of the cell. From a million up, three bands at 3/5,
        // 2/5 and 1/5.
        if (deger < 1000) {
            ScoreText.setBounds(x, y, width, height);
            ScoreText.setAlignment(Align.center);
            GameScreen.stage.addActor(ScoreText);
        } else if (deger >= 1000 && deger < 1000000) {
            ScoreText.setBounds(x, y + (height / 5f * 3), width, height / 5f);
            smallScoreText.setBounds(x, y + (height / 5f * 1), width, height / 5f);

            ScoreText.setAlignment(Align.center);
            smallScoreText.setAlignment(Align.center);
            GameScreen.stage.addActor(smallScoreText);
            GameScreen.stage.addActor(ScoreText);
        } else {
            ScoreText.setBounds(x, y + (height / 5f * 3), width, height / 5f);
            smallScoreText.setBounds(x, y + (height / 5f * 2), width, height / 5f);
            thirdSmall.setBounds(x, y + (height / 5f * 1), width, height / 5f);

            ScoreText.setAlignment(Align.center);
            smallScoreText.setAlignment(Align.center);
            thirdSmall.setAlignment(Align.center);
            GameScreen.stage.addActor(smallScoreText);
            GameScreen.stage.addActor(ScoreText);
            GameScreen.stage.addActor(thirdSmall);

        }
    }

    /**
     * Empty, so the stage draws nothing for this actor; the sprite appears only through update.
     */
    @Override
    public void draw(Batch batch, float parentAlpha) {

    }

    // Shows the value split into groups of three digits over up to three labels
    private void yuvarla(float deger) {
        // Math.ceil rounds up, so 999.2 shows "1000". If smallScoreText is still on the stage,
        // restoring full height and removing it returns to the one-label layout.
        if (deger < 1000) {
            int newText = (int) Math.ceil(deger);
            ScoreText.setText("" + newText);
            if (smallScoreText.hasParent()) {
                ScoreText.setHeight(getHeight() * 100f);
                ScoreText.setAlignment(Align.center);
                smallScoreText.remove();
            }
            ScoreText.setPosition(getX() * 100f, getY() * 100f);
        } else if (deger >= 1000 && deger < 1000000) {
            // Example: 12345 gives "12" and 345, and 12005 gives "12" and "005", because
            // DecimalFormat("000") pads to three digits.
            String newText = String.valueOf((int) Math.floor(deger / 1000f));

            NumberFormat decFormat = new DecimalFormat("000");
            int newDeger = (int) (deger - (Math.floor(deger / 1000f)) * 1000);
            String artikSayi = decFormat.format(newDeger);

            // Coming down from the million range, drop the third label and give the other two
            // quarter-height bands. The upper label is aligned to the bottom and the lower one to
            // the top, so they sit together.
            if (thirdSmall.hasParent()) {
                ScoreText.setHeight(getHeight() / 4f * 100f);
                ScoreText.setAlignment(Align.bottom);
                smallScoreText.setHeight(getHeight() / 4f * 100f);
                smallScoreText.setAlignment(Align.top);
                thirdSmall.remove();
            }
            // Bands sit at 2/4 and 1/4 of the height here, not the fifths that createText used.
            ScoreText.setPosition(getX() * 100f, (getY() + (getHeight() / 4f) * 2f) * 100f);
            smallScoreText.setPosition(getX() * 100f, (getY() + (getHeight() / 4f) * 1f) * 100f);
            ScoreText.setText("" + newText);
            smallScoreText.setText("" + artikSayi);


        } else {
            NumberFormat decFormat = new DecimalFormat("000");

            String firstText = String.valueOf((int) Math.floor(deger / 1000000f));


            // Example 1234567: firstText "1", getFirstDeger 1234, secondInt = 1234 − 1 × 1000 =
            // 234 by integer division, thirdInt = 1234567 − 1234000 = 567.
            int getFirstDeger = (int) Math.floor(deger / 1000f);

            int secondInt = (int) (getFirstDeger - (Math.floor(getFirstDeger / 1000)) * 1000);
            String secondText = decFormat.format(secondInt);


            int thirdInt = (int) (deger - (Math.floor(deger / 1000f)) * 1000);
            String thirdText = decFormat.format(thirdInt);


            ScoreText.setPosition(getX() * 100f, (getY() + (getHeight() / 5f) * 3f) * 100f);
            smallScoreText.setPosition(getX() * 100f, (getY() + (getHeight() / 5f) * 2f) * 100f);
            thirdSmall.setPosition(getX() * 100f, (getY() + (getHeight() / 5f) * 1f) * 100f);
            ScoreText.setText("" + firstText);
            smallScoreText.setText("" + secondText);
            thirdSmall.setText("" + thirdText);

        }
    }

    public void update(Batch batch, float parentAlpha) {
        kts = deger / ilkdeger;

        // resetAlpha gives a dimmed, shrunken flash for two calls, counted by each brick.
        if (!resetAlpha) {
            sprite.setAlpha(1f);
            sprite.setScale(1f);
        } else {
            counter++;
            sprite.setAlpha(0.5f);
            sprite.setScale(0.9f);

            if (counter == 2) {
                resetAlpha = false;
                counter = 0;
            }
        }
        // Drawing comes before setPosition and setColor, so each frame shows the position and tint
        // set on the previous call.
        sprite.draw(batch);
        sprite.setPosition(getX(), getY());
        // Each channel comes from Functions.getR, given the base colour, its flag and the current
        // kts.
        sprite.setColor(Functions.getR(firstColor, firstKts, kts), Functions.getR(secondColor, secondKts, kts), Functions.getR(thirdColor, thirdKts, kts), 1);

        yuvarla(deger);

        this.ScoreText.setColor(Functions.getR(firstColor, firstKts, kts), Functions.getR(secondColor, secondKts, kts), Functions.getR(thirdColor, thirdKts, kts), 1);
        this.smallScoreText.setColor(Functions.getR(firstColor, firstKts, kts), Functions.getR(secondColor, secondKts, kts), Functions.getR(thirdColor, thirdKts, kts), 1);
        this.thirdSmall.setColor(Functions.getR(firstColor, firstKts, kts), Functions.getR(secondColor, secondKts, kts), Functions.getR(thirdColor, thirdKts, kts), 1);


        // Keeps the body centred on the actor as actions move it. Width serves both offsets, which
        // matches because width and height are both 0.61. The angle stays 0.
        body.setTransform(getX() + getWidth() / 2f, getY() + getWidth() / 2f, 0f);

        // Inverse of the constructor mapping: x = 1.3931 gives (139.31 + 61) / 66.77 = 3. In PosY,
        // 150 + 5.77 equals the 155.77 vertical offset, so one ActionDown move lowers PosY by one.
        PosX = Math.round((getX() * 100f + 66.77f - 5.77f) / 66.77f);
        PosY = Math.round((getY() * 100f + 66.77f - 150 - 5.77f) / 66.77f);


        // The body is destroyed and the brick is removed from GameScreen.rectSquares by identity,
        // so update must not run for this brick again.
        if (deger <= 0f) {
            GameScreen.soundBomb = true;
            dispose();
            GameScreen.rectSquares.removeValue(this, true);

            // degerKts below 4 counts once; 4 to 7 count their own number, so 5 adds 5.
            if (vert.degerKts < 4) {
                GameScreen.destroySquareCount++;
            } else {
                GameScreen.destroySquareCount += vert.degerKts;
            }
            // Plays the regions of the atlas chosen by the constructor switch at 24 frames per
            // second, at the brick's last position and rotation.
            Animate aniExplosion = new Animate(1 / 24f, textureAtlas.getRegions(), this.getX(), this.getY(), 1f, 1f, (int) vert.degree);
            GameScreen.animations.add(aniExplosion);
        }

    }
    /**
     * Creates the floating "-countExplosion" text at the brick's pixel position, tinted like the
     * sprite, once per setting of the flags.
     */
    public void ExplosionEffect() {
        if (halfExplosion || quarterExplosion) {
            new ExplosionInfoScreen("-" + countExplosion, getX() * 100f, getY() * 100f, this, sprite.getColor());
            halfExplosion = false;
            quarterExplosion = false;

        }
    }

    /**
     * The flags are set only after the return move finishes, so the number appears after the
     * shake. Clearing animationExplosionState queues the sequence only once per setting.
     */
    public void animationExplosion() {
        if (animationExplosionState) {
            MoveToAction moveToAction = Actions.moveTo(gelenPos.x, gelenPos.y, 0.2f, Interpolation.sine);
            MoveToAction move1 = Actions.moveTo(oldPos.x, oldPos.y, 0.5f);
            RunnableAction runnableAction = Actions.run(new Runnable() {
                @Override
                public void run() {
                    halfExplosion = true;
                    quarterExplosion = true;

                }
            });

            addAction(Actions.sequence(moveToAction, move1, runnableAction));
            animationExplosionState = false;
        }
    }

    /**
     * One row is 0.6677 units (66.77 px), covered in 1 s. Both flags must be true, and clearing
     * moveSquareState stops repeat calls from stacking moves until it is set again.
     */
    public void ActionDown() {
        if (moveSquareState && GameScreen.moveActionState) {
            MoveToAction moveToAction = Actions.moveTo(getX(), getY() - 0.6677f, 1);
            RunnableAction runnableAction = Actions.run(new Runnable() {
                @Override
                public void run() {
                }
            });

            addAction(Actions.sequence(moveToAction, runnableAction));
            moveSquareState = false;
        }
    }

    /**
     * Takes the labels off the stage and destroys the body in the world; the sprite's regions come
     * from shared atlases and are not released here.
     */
    public void dispose() {
        this.ScoreText.remove();
        this.smallScoreText.remove();
        this.thirdSmall.remove();

        world.destroyBody(body);
    }
}
