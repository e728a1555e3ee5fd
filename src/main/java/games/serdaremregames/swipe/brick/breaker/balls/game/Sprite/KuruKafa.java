/*
 * Skull obstacle on the brick grid: a 0.61 by 0.08 actor backed by a static, fully bouncy Box2D
 * box of the same size. The grid column and row given to the constructor become world coordinates.
 * update runs every frame: it draws the sprite and removes one point of deger each time
 * contactKuruKafa is raised. When deger runs out, update destroys the body and removes the actor
 * from GameScreen.kuruKafas by identity. Otherwise it keeps the body aligned with the actor and
 * recomputes the grid cell, so actions that move the actor also move the body.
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

public class KuruKafa extends Actor {
    World world;
    public Body body;
    private static BitmapFont font;
    private Label ScoreText;

    TextureRegion kurukafaTex;
    public Sprite kuruKafaSprite;

    public boolean moveState = true;
    /**
     * Hits remaining; the value also sets the tint relative to Database.getBallCount().
     */
    public int deger;

    /**
     * update applies one hit and clears this flag; nothing in this class sets it to true.
     */
    public boolean contactKuruKafa = false;

    public int StengthBall = 1;
    public int PosX;
    public int PosY;


    public KuruKafa(World world, float PoX, float PoY) {
        this.world = world;

        PosX = (int)PoX;
        PosY = (int)PoY;
        // Grid to world units with 5.77 px and 150 px margins and 66.77 px cells; column 1, row 1
        // gives (0.0577, 1.5).
        setBounds(
                ((5.77f+66.77f*(PosX-1))/100),(150+66.77f*(PosY-1))/100, 0.61f,0.08f);


        kurukafaTex = SwipeBrickBreakerBalls.textureAtlas.findRegion("kuru_kafa001");
        kuruKafaSprite = new Sprite(kurukafaTex);
        kuruKafaSprite.setBounds(getX(),getY(),getWidth(),getHeight());
        kuruKafaSprite.setOrigin(0.305f,0.305f);
        kuruKafaSprite.setColor(240/255f, 240/255f, 240/255f, 1f);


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
        // Group -2 is shared with the cannon and Jumper; fixtures in the same negative group never
        // collide, so this body only bounces balls.
        fixtureDef.filter.groupIndex = -2;
        body.createFixture(fixtureDef).setUserData(this);
        polygonShape.dispose(); // after the object is created


    }

    public void update(Batch batch){
        kuruKafaSprite.draw(batch );
        kuruKafaSprite.setPosition(getX(),getY());
        if (contactKuruKafa){
            // deger 5 with 20 balls gives 0.25, so each channel is (75 + 41.25)/255, about 0.46.
            // The tint uses deger before this hit is subtracted.
            float colorKts = (float)deger/Database.getBallCount();
            kuruKafaSprite.setColor((75 + 165 * colorKts)/255f,(75 + 165 * colorKts)/255f ,(75 + 165 * colorKts)/255f , 1f);

            kuruKafaSprite.setPosition(getX(),getY()+0.06f);

            deger = deger - StengthBall;
            if (deger <=0 ){
                dispose();
                // Identity comparison (true) removes this exact instance even if another one
                // compares equal.
                GameScreen.kuruKafas.removeValue(this,true);
                // the body is gone, so it is not moved below
                return;
            }
            contactKuruKafa = false;
        }

        // x is the centre and y is 0.045 above the actor's bottom, so the body follows every move
        // made by an action.
        body.setTransform((getX()+ 0.305f), (getY() -0.26f+ 0.305f), 0);
        // Rounded inverse of the constructor's grid formula; x 1.3931 gives column 3.
        PosX = Math.round(((getX()*100)+66.77f-5.77f)/66.77f );
        PosY = Math.round(((getY()*100)+66.77f-150f-5.77f)/66.77f );

    }

    private void createText(float poX, float poY,float sizeX, float sizeY){
        font = SwipeBrickBreakerBalls.fontSquare;
        ScoreText = new Label(deger +"", new Label.LabelStyle(font, Color.valueOf("#ffffff")));
        ScoreText.setBounds(poX, poY, sizeX, sizeY);
        ScoreText.setAlignment(Align.center);
        GameScreen.stage.addActor(ScoreText);
    }
    public void KuruKafaAction() {
        if (moveState){
            if (GameScreen.moveActionState) {
                float XX = (5.77f+66.77f*(PosX-1))/100;
                float YY = (155.77f+66.77f*(PosY-1))/100;

                // Slides to the column's x at a fixed height of 1.5 over one second; the run step
                // that follows does nothing.
                this.addAction(Actions.sequence(Actions.moveTo(XX,
                        (1.5f), 1), Actions.run(new Runnable() {
                    @Override
                    public void run() {


                    }
                })));
                // Cleared so the slide is queued only once per instance.
                moveState = false;

            }
        }
    }

    public void dispose(){
        world.destroyBody(body);
    }


}
