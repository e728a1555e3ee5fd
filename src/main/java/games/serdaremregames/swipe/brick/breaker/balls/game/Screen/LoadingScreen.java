/*
 * Runs the startup screen: it draws a centered logo, then after 0.3 seconds offers a Facebook
 * login button, and 0.5 seconds after that starts SwipeBrickBreakerBalls.asyncMethod(). On each
 * frame render draws the stage, steps the loader animation once a login tap has shown it, and
 * switches to a new GameScreen once both SwipeBrickBreakerBalls.goToMain and finishDatabase are
 * true. Leaving the screen calls hide, which disposes the stage, the batch and the textures.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.FillViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import games.serdaremregames.swipe.brick.breaker.balls.game.ActionResolver.ActionResolver;
import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.Database;
import games.serdaremregames.swipe.brick.breaker.balls.game.SwipeBrickBreakerBalls;

import java.util.ArrayList;

public class LoadingScreen implements Screen {

    /**
     * Public and static; each call to show() replaces it with a new camera.
     */
    public static OrthographicCamera camera;

    private SpriteBatch batch;

    private Stage stageMain;

    private Image logo;
    private Image loaderImg;
    private Image faceImg;

    TextureAtlas loaderAtlas;
    private Texture logoTex, facebookTex;

    private Viewport viewport;
    ActionResolver actionResolver;


    int loaderCounter = 0;
    boolean showLoader = false;

    @Override
    public void show() {
        batch = new SpriteBatch();
        camera = new OrthographicCamera();
        // The world size equals the screen size in pixels, so the sizes below are in pixels,
        // scaled from a 540-wide design by the factor width / 540.
        viewport = new FillViewport(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), camera);
        viewport.apply();
        // Centering the camera on half the viewport puts the world origin at the screen's
        // bottom-left corner.
        camera.position.set(camera.viewportWidth/2f, camera.viewportHeight/2f, 0);

        stageMain = new Stage(viewport, batch);
        // The stage takes input so that the login button can receive taps.
        Gdx.input.setInputProcessor(stageMain);

        logoTex = new Texture(Gdx.files.internal("img/BoombsMainLogo.png"));
        logoTex.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        logo = new Image(logoTex);

        // Both sides use the width factor, so the logo stays square; on a 1080-wide screen it is
        // 500 by 500 pixels, centered.
        float width = 250 * (Gdx.graphics.getWidth() / 540f);
        float height = 250 * (Gdx.graphics.getWidth() /540f);
        logo.setSize(width, height);
        logo.setBounds(Gdx.graphics.getWidth() / 2 - width / 2, Gdx.graphics.getHeight() / 2 - height / 2, width, height);
        stageMain.addActor(logo);


        float delay = 0.3f; // seconds

        // The nested timers fix the order: login button at 0.3 s, asyncMethod at 0.8 s after show.
        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {
                setFaceImg();

                Timer.schedule(new Timer.Task(){
                    @Override
                    public void run() {
                        SwipeBrickBreakerBalls.asyncMethod();
                    }
                } , 0.5f );

            }
        } , delay );




    }

    private void setLoaderImg(){

        loaderAtlas = new TextureAtlas(Gdx.files.internal("img/animation/loader.pack"));
        loaderImg = new Image(loaderAtlas.getRegions().get(0));
        float loaderWid = 50 * (Gdx.graphics.getWidth() / 540f);
        float loaderHe = 50 * (Gdx.graphics.getWidth() /540f);

        // Placed at a quarter of the screen height, on the same center as the login button it
        // replaces.
        loaderImg.setBounds(Gdx.graphics.getWidth() / 2 - loaderWid / 2, Gdx.graphics.getHeight() / 4 - loaderHe / 2, loaderWid, loaderHe);

        stageMain.addActor(loaderImg);

    }

    private void setFaceImg()
    {
        facebookTex = new Texture(Gdx.files.internal("img/facebook.png"));
        facebookTex.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        faceImg = new Image(facebookTex);
        float faceWid = 400 * (Gdx.graphics.getWidth() / 540f);
        float faceHe = 85 * (Gdx.graphics.getWidth() / 540f);
        faceImg.setSize(faceWid, faceHe);
        faceImg.setBounds(Gdx.graphics.getWidth() / 2 - faceWid / 2, Gdx.graphics.getHeight() / 4 - faceHe / 2, faceWid, faceHe);
        Database.Level();
        faceImg.addListener((new ClickListener() {

            // The press hides the button, shows the loader and clears finishDatabase and
            // TopHud.firstFaceLoginState; the login call itself waits for touchUp, which returning
            // true here ensures will arrive.
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                TopHud.firstFaceLoginState = false;

                SwipeBrickBreakerBalls.finishDatabase = false;
                faceImg.setVisible(false);

                setLoaderImg();

                showLoader = true;

                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                SwipeBrickBreakerBalls.handler.loginFacebook();
            }
        }));

        // The button is added only when the stored Facebook id is the literal string "NULL" and
        // the handler reports internet access; otherwise it is built but never shown.
        if(Database.getFacebookId().equals("NULL")) {
            if(SwipeBrickBreakerBalls.handler.checkInternet())
                stageMain.addActor(faceImg);
        }
    }

    @Override
    public void render(float delta) {

        Gdx.gl.glClearColor(0.1f,0.1f,0.1f,1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

        camera.update();
        batch.setProjectionMatrix(camera.combined);
        stageMain.draw();

        // The loader advances once per frame: at counter 10 it shows region 1, at 20 region 2, and
        // so on up to region 7 at 70, where the counter resets, so region 0 appears only before
        // the first step. At 60 frames per second each image lasts about a sixth of a second.
        if(showLoader){
            loaderCounter++;

            if(loaderCounter%10==0)
                loaderImg.setDrawable(new TextureRegionDrawable(loaderAtlas.getRegions().get(((int)Math.floor(loaderCounter/10)))));
            if(loaderCounter == 70)
                loaderCounter = 0;
        }

        if(SwipeBrickBreakerBalls.goToMain && SwipeBrickBreakerBalls.finishDatabase){
            // setScreen hides this screen, which disposes its stage, batch and textures, so
            // nothing of this screen may be used after it; only the two static flags are cleared
            // after the switch.
            SwipeBrickBreakerBalls.facebookUsersArray= new ArrayList<>();

            ((Game)Gdx.app.getApplicationListener()).setScreen(new GameScreen());

            SwipeBrickBreakerBalls.goToMain = false;
            SwipeBrickBreakerBalls.finishDatabase = false;

        }

    }

    @Override
    public void resize(int width, int height) {
        viewport.update(width, height);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    /**
     * The game leaves this screen for good, for GameScreen or at exit, so it frees what it made.
     */
    @Override
    public void hide() {
        dispose();
    }

    @Override
    public void dispose() {
        stageMain.dispose();
        batch.dispose();
        logoTex.dispose();
        // the login button and the loader are made only later, or on a tap
        if (facebookTex != null)
            facebookTex.dispose();
        if (loaderAtlas != null)
            loaderAtlas.dispose();
    }
}
