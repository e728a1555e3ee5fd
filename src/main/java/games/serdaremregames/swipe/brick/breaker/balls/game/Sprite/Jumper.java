/*
 * Thin breakable bar on the brick grid: a 0.61 by 0.08 actor whose static Box2D box of the same
 * size bounces balls with full restitution. The constructor turns a grid column and row into world
 * coordinates and builds the sprite and the body. update runs every frame. It draws the sprite
 * and, when contactJumper is raised, removes one hit from deger, tints the sprite and nudges it
 * up. It then keeps the body aligned and recomputes the grid cell. KuruKafaAction queues a
 * one-time slide to height 1.5.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Sprite;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.Database;
import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.GameScreen;
import games.serdaremregames.swipe.brick.breaker.balls.game.SwipeBrickBreakerBalls;

public class Jumper extends Actor {
    World world;
    public Body body;
    private static BitmapFont font;
    private Label ScoreText;

    TextureRegion jumperTex;
    public Sprite jumperSprite;

    /**
     * Lets KuruKafaAction queue its slide only once.
     */
    public boolean moveState = true;
    public int deger;

    /**
     * update uses and clears this flag; nothing in this class sets it to true.
     */
    public boolean contactJumper = false;

    /**
     * Points taken from deger for each registered hit.
     */
    public int StengthBall = 1;
    public int PosX;
    public int PosY;


    public Jumper(World world, float PoX, float PoY) {
        this.world = world;

        PosX = (int)PoX;
        PosY = (int)PoY;
        // Column and row become world units with a 5.77 px left margin, a 150 px bottom margin and
        // 66.77 px per cell. Column 3, row 2 gives (1.3931, 2.1677).
        setBounds(
                ((5.77f+66.77f*(PosX-1))/100),(150+66.77f*(PosY-1))/100, 0.61f,0.08f);


        jumperTex = SwipeBrickBreakerBalls.textureAtlas.findRegion("kuru_kafa001");
        jumperSprite = new Sprite(jumperTex);
        jumperSprite.setBounds(getX(),getY(),getWidth(),getHeight());
        jumperSprite.setOrigin(0.305f,0.305f);
        jumperSprite.setColor(240/255f, 240/255f, 240/255f, 1f);


        KuruKafaBody();
    }

    void KuruKafaBody(){
        BodyDef bodyDef = new BodyDef();
        // body type as static
        bodyDef.type = BodyDef.BodyType.StaticBody;

        // setting position of ground
        bodyDef.position.set(this.getX(), this.getY() );


        body = world.createBody(bodyDef);
        body.setBullet(true);
        // now we will add the created body to the world and create a corresponding object
        Vector2[] firstVertices = new Vector2[4];
        // A box of ±0.305 by ±0.04 around the body origin, matching the 0.61 by 0.08 actor.
        firstVertices[0] = new Vector2(-0.305f, -0.04f);

        firstVertices[1] = new Vector2( 0.305f, -0.04f);

        firstVertices[2] = new Vector2( 0.305f, 0.04f);

        firstVertices[3] = new Vector2(-0.305f, 0.04f);

        PolygonShape polygonShape = new PolygonShape();;
        polygonShape.set(firstVertices);

        // creating a fixture and adding body to it
        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.shape = polygonShape;
        fixtureDef.density = 1;
        fixtureDef.friction=0;
        fixtureDef.restitution = 1f;
        // The same negative group as the cannon, so the two never collide.
        fixtureDef.filter.groupIndex = -2;
        body.createFixture(fixtureDef).setUserData(this);
        polygonShape.dispose(); // after the object is created


    }

    public void update(Batch batch){
        jumperSprite.draw(batch );
        jumperSprite.setPosition(getX(),getY());
        if (contactJumper){
            // The tint comes from the share of hits left before this hit. deger 10 with 20 balls
            // gives 0.5, so each channel is (75 + 82.5)/255. A lower deger gives a darker bar,
            // down to 75/255.
            float colorKts = (float)deger/Database.getBallCount();
            jumperSprite.setColor((75 + 165 * colorKts)/255f,(75 + 165 * colorKts)/255f ,(75 + 165 * colorKts)/255f , 1f);

            // Set after drawing, so the next update draws the bar 0.06 higher once and then resets
            // it.
            jumperSprite.setPosition(getX(),getY()+0.06f);

            deger = deger - StengthBall;
            // At zero or below the body is destroyed; the actor itself is not removed here.
            if (deger <=0 ){
                dispose();
            }
            contactJumper = false;
        }

        // x is the actor's centre; y sits 0.045 (0.305 - 0.26) above the actor's bottom. Once
        // deger is used up the body is destroyed and no longer moved.
        if (deger > 0)
            body.setTransform((getX()+ 0.305f), (getY() -0.26f+ 0.305f), 0);
        // The grid column and row are recomputed from the actor position by inverting the
        // constructor's formula.
        PosX = Math.round(((getX()*100)+66.77f-5.77f)/66.77f );
        PosY = Math.round(((getY()*100)+66.77f-150f-5.77f)/66.77f );

    }

    /**
     * Builds a centred white label showing deger and adds it straight to GameScreen.stage.
     */
    private void createText(float poX, float poY,float sizeX, float sizeY){
        font = SwipeBrickBreakerBalls.fontSquare;
        ScoreText = new Label(deger +"", new Label.LabelStyle(font, Color.valueOf("#ffffff")));
        ScoreText.setBounds(poX, poY, sizeX, sizeY);
        ScoreText.setAlignment(Align.center);
        GameScreen.stage.addActor(ScoreText);
    }
    /**
     * Needs both moveState and GameScreen.moveActionState. It slides the actor to its column's x
     * at a fixed y of 1.5 over one second, then clears moveState. For example, column 2 moves to x
     * 0.7254.
     */
    public void KuruKafaAction() {
        if (moveState){
            if (GameScreen.moveActionState) {
                float XX = (5.77f+66.77f*(PosX-1))/100;
                float YY = (155.77f+66.77f*(PosY-1))/100;

                this.addAction(Actions.sequence(Actions.moveTo(XX,
                        (1.5f), 1), Actions.run(new Runnable() {
                    @Override
                    public void run() {


                    }
                })));
                moveState = false;

            }
        }
    }

    public void dispose(){
        world.destroyBody(body);
    }


}
