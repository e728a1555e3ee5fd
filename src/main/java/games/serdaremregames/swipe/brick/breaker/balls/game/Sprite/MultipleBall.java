/*
 * A grid-placed pickup for a Box2D brick breaker. The constructor turns a grid column and row into
 * world bounds, in pixels divided by 100. It then creates a sprite, a count label on the shared
 * stage, and a kinematic sensor body. Each update call draws the pickup, keeps the sprite, label
 * and body on the actor's position, recomputes the grid cell, and removes the pickup once it
 * reaches row 1. multipleAction queues a one-row drop. decreaseValue acts only when
 * contactMultiple was set elsewhere, and spawns two balls at shuffled angles.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Sprite;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.Functions;
import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.GameScreen;
import games.serdaremregames.swipe.brick.breaker.balls.game.SwipeBrickBreakerBalls;

import java.util.Collections;
import java.util.Random;

public class MultipleBall extends Actor {
    World world;
    TextureRegion multipleTex;
    public Body body;
    public Sprite multipleSprite;
    private static BitmapFont font;
    private Label ScoreText;
    private Random rnd;
    public boolean moveState=true;
    public boolean contactMultiple=false;
    public int deger=0;
    private float width = 35,height= 35;
    public int PosX,PosY;
    public int scatterBallCount = 1;
    int newDegree=0;


    public MultipleBall(World world,float x,float y,int deger) {

        this.world = world;
        this.deger=deger;
        this.PosX = (int) x;
        this.PosY = (int) y;

        // Cells are 61 px wide on a 66.77 px pitch, and the 35 px pickup is centred in its cell.
        // Example: PosX=1 gives 5.77+0+13=18.77 px, and PosY=1 gives 155.77+13=168.77 px.
        float boundsX= 5.77f+(66.77f*(PosX-1))+((61-width)/2);
        float boundsY=155.77f+(66.77f*(PosY-1))+((61-height)/2);

        // World units are pixels/100, so the grid cell (1,1) starts at (0.1877, 1.6877).
        this.setBounds(boundsX/100,boundsY/100,width/100,height/100);

        multipleTex= SwipeBrickBreakerBalls.textureAtlas.findRegion("multiple");
        multipleSprite=new Sprite(multipleTex);
        multipleSprite.setBounds(this.getX(),this.getY(),this.getWidth(),this.getHeight());
        createText(boundsX,boundsY,width,height);

        multipleBody();
    }

    void multipleBody () {
        //Sensor body
        BodyDef bodyDef = new BodyDef();
        bodyDef.type = BodyDef.BodyType.KinematicBody;
        // Box2D positions a body by its centre, while the actor's x,y is the lower-left corner,
        // hence the half-size offset.
        bodyDef.position.set(this.getX()+this.getWidth()/2,this.getY()+this.getHeight()/2);
        body = world.createBody(bodyDef);
        PolygonShape polygonShape = new PolygonShape();
        polygonShape.setAsBox(width/2/100,height/2/100);
        FixtureDef fixtureDef = new FixtureDef();

        fixtureDef.shape = polygonShape;
        // As a sensor it reports contacts without pushing balls. A negative groupIndex keeps it
        // from colliding with other fixtures in group -2.
        fixtureDef.isSensor = true;
        fixtureDef.density =1f;
        fixtureDef.friction = 0f;
        fixtureDef.restitution = 1f;
        fixtureDef.filter.groupIndex= -2;
        body.createFixture(fixtureDef).setUserData(this);
        polygonShape.dispose();
    }


    public void update(Batch batch) {
        multipleSprite.draw(batch);

        multipleSprite.setPosition(this.getX(),this.getY());
        ScoreText.setText("x"+deger);
        // The label sits on a stage measured in pixels, so world values are scaled by 100, with
        // 0.25 units (25 px) below the sprite.
        ScoreText.setPosition(this.getX()*100,(this.getY()-0.25f)*100);
        body.setTransform(this.getX()+this.getWidth()/2,this.getY()+this.getHeight()/2,0);

        // This inverts the constructor mapping. Example: x=0.1877 gives (18.77+61)/66.77≈1.19,
        // which rounds to 1. For y=2.3554 it gives (235.54+61-150)/66.77≈2.19, which rounds to 2.
        PosX= Math.round(( (this.getX()*100)+66.77f-5.77f)/66.77f);
        PosY= Math.round(((this.getY()*100)+66.77f-150-5.77f)/66.77f);

        if (PosY==1) {
            this.dispose();
            GameScreen.multipleBalls.removeValue(this,true);
        }
        multipleSprite.setAlpha(1);
    }

    public void multipleAction() {
        if (moveState && GameScreen.moveActionState) {

            float targetY;
            // The pickup drops one 66.77 px cell only while above 1.6. Below that, the one-second
            // action runs without moving it.
            if (this.getY()>1.6f) {
                targetY=(this.getY()-0.66770f);
            } else {
                targetY=this.getY();
            }

            this.addAction(
                    Actions.sequence(
                            Actions.moveTo(this.getX(),targetY,1),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {

                                }
                            })));
            // Blocks further drops until moveState is set back to true elsewhere.
            moveState=false;
        }
    }

    private void createText(float x,float y,float width,float height) {
        font=SwipeBrickBreakerBalls.fontSquare;
        ScoreText=new Label(""+deger,new Label.LabelStyle(font, Color.valueOf("#ffffff")));
        ScoreText.setBounds(x,y,width,height);
        ScoreText.setAlignment(Align.center);
        GameScreen.stage.addActor(ScoreText);
    }

    public void decreaseValue() {
        if (contactMultiple) {
            Collections.shuffle(GameScreen.scatterNum);
            // Takes the second and third entries of the shuffled list, so scatterNum needs at
            // least three. Each entry times 20 gives a launch angle, e.g. 4 gives 80.
            for (int i = 1; i < 3; i++) {
                newDegree = (GameScreen.scatterNum.get(i) * 20);
                Functions.multipleNewBall(world, scatterBallCount,this,newDegree);
            }
            // deger is not changed here, so removal depends on a count lowered elsewhere.
            if (deger<=0) {
                this.dispose();
                GameScreen.multipleBalls.removeValue(this,true);
            }
            contactMultiple=false;
        }
    }

    /**
     * Frees only the label and the body. Callers also remove the pickup from
     * GameScreen.multipleBalls.
     */
    public void dispose() {
        this.ScoreText.remove();
        world.destroyBody(this.body);
    }



}
