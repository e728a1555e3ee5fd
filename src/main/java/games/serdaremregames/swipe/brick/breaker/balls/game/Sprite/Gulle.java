/*
 * Cannon actor that draws the shared cannon sprite, owns a small sensor Box2D body and adds a
 * ball-count label to the stage, all kept in step with the actor's position. The constructor turns
 * pixel coordinates into world units by dividing by 100, builds the label and then the body.
 * update must run every frame with the batch: it draws the sprite, moves the body to the actor's
 * centre, recomputes the grid cell and refreshes the label. GulleAction queues a drop of one row;
 * when the drop ends, the cannon region and speed are reloaded from Database.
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

import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.Database;
import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.FinishGulleAction;
import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.GameScreen;
import games.serdaremregames.swipe.brick.breaker.balls.game.SwipeBrickBreakerBalls;

public class Gulle extends Actor  {
    World world;
    public Body body;
    /**
     * Static, so each new Gulle replaces the sprite that every instance draws.
     */
    public static Sprite gulleSprite;

    TextureRegion gulleTex;
    public Label GulleText;
    private static BitmapFont font;
    private static boolean moveState = false;
    public int PosX;
    public int PosY;
    private static  BallActor createNewBall;

    public Gulle(World world, float cordinatX, float cordinatY) {
        this.world = world;
        // Pixels become world units at 100 per unit, and 0.61 is the 61-pixel cell, so (300, 150)
        // becomes (3.0, 1.5).
        setBounds(cordinatX /100 ,cordinatY /100 ,0.61f,0.61f);

        gulleTex = SwipeBrickBreakerBalls.textureAtlas.findRegion(SwipeBrickBreakerBalls.CANNON_PATH);
        gulleSprite = new Sprite(gulleTex);
        gulleSprite.setBounds(getX(),getY(),getWidth(),getHeight());
        // The origin is the centre of the 0.61 square, so any rotation or scaling pivots about the
        // middle.
        gulleSprite.setOrigin(0.305f,0.305f);

        // Label bounds stay in stage pixels: 5 px below the cannon and 61 px square.
        createText(cordinatX,cordinatY-5,61,61);

        BodyGulle();

    }

    void BodyGulle(){
        // variable of BodyDef class
        BodyDef bodyDef2 = new BodyDef();
        // body type as dynamic
        bodyDef2.type = BodyDef.BodyType.DynamicBody;
        // setting position of the body
        bodyDef2.position.set(this.getX(), this.getY());
        bodyDef2.fixedRotation = true;
// now we will add the created body to the world and create a corresponding object
        body = world.createBody(bodyDef2);

        PolygonShape groundShape = new PolygonShape();
        groundShape.setAsBox(0.05f,0.05f);

        // creating a fixture and adding body to it
        FixtureDef fd2 = new FixtureDef();
        fd2.shape = groundShape;
        // A sensor reports contacts without a collision response, so balls pass through it. Group
        // index -2 is shared with KuruKafa and Jumper, and Box2D never lets fixtures in the same
        // negative group collide.
        fd2.isSensor = true ;
        fd2.density = 2;
        fd2.friction=0;
        fd2.restitution = 1f;
        fd2.filter.groupIndex = -2;
        body.createFixture(fd2).setUserData(this);
        groundShape.dispose(); // after the object is created


    }


    public void update(Batch batch){
        gulleSprite.draw(batch );
        gulleSprite.setPosition(getX(),getY());
        // Centre of the 0.61 box; the transform is set again every frame, so the body's own
        // velocity never moves the cannon.
        body.setTransform((getX()+ 0.61f/2), (getY()+ 0.61f/2), 0);

        // Inverse of the grid placement x = (5.77 + 66.77*(col-1))/100. For x = 1.3931, (139.31 +
        // 61)/66.77 = 3, which is column 3. The row formula also removes the 150-pixel bottom
        // margin.
        PosX = Math.round(((getX()*100)+66.77f-5.77f)/66.77f );
        PosY = Math.round(((getY()*100)+66.77f-150f-5.77f)/66.77f );

        GulleText.setText((GameScreen.gulleBallCount) + "");
        // While no ball actors exist the label follows the cannon; otherwise it follows
        // GameScreen.aniGullePos, 11 px below it.
        if (GameScreen.ballActors.size <=0){
            GulleText.setPosition(getX() * 100, (getY()-0.11f) * 100);
        }else {
            GulleText.setPosition(GameScreen.aniGullePos.x * 100, (GameScreen.aniGullePos.y-0.11f) * 100);
        }

    }
    public void GulleAction() {
        // Both flags must be set, and moveGullState is cleared right after queueing, so one
        // trigger queues exactly one move.
        if (GameScreen.moveGullState){
            if (GameScreen.moveActionState) {

                float YY;
                // The cannon drops one 66.77-pixel row only while it is above 1.6. y = 2.3 moves
                // to 1.6323 over one second; y = 1.6 stays put.
                if (getY()>0f+1.6f){
                    YY = getY()-0.6677f;
                }else{
                    YY = getY();
                }

                this.addAction(Actions.sequence(Actions.moveTo(getX(),
                        (YY), 1), Actions.run(new Runnable() {
                    @Override
                    public void run() {


                            // Runs only after the move finishes, so the region and speed are
                            // whatever Database holds at that moment.
                            FinishGulleAction.FinishGulleAction(getX(), getY());
                            gulleSprite.setRegion(SwipeBrickBreakerBalls.textureAtlas.findRegion(Database.getCannonPath()));

                            SwipeBrickBreakerBalls.CANNONSPEED = Database.getCannonSpeed();



                    }
                })));
                GameScreen.moveGullState = false;

            }
        }
    }
    private void createText(float poX, float poY,float sizeX, float sizeY){
        font = SwipeBrickBreakerBalls.fontSquare;
        // The first text is the stored ball count minus the active balls; update later replaces it
        // with GameScreen.gulleBallCount.
        GulleText = new Label(Database.getBallCount()-GameScreen.activeBall +"", new Label.LabelStyle(font, Color.valueOf("#ffffff")));
        GulleText.setBounds(poX, poY, sizeX, sizeY);
        GulleText.setAlignment(Align.bottom);
        GameScreen.stage.addActor(GulleText);
    }

    public void dispose(){
        world.destroyBody(body);
    }

}
