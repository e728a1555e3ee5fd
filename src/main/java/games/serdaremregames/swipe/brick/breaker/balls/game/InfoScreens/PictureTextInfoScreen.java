/*
 * Shows a modal share prompt as a scene2d Table: a full-screen backdrop holding a smaller table
 * with a text field, a congratulations label, a share image and a close button. Typed text is
 * mirrored into textString; tapping the share image removes the screen, initialises
 * FacebookIntegration and starts a publish sign-in with messages built from that text or, when
 * empty, from Database values. The close button and a touch on the backdrop both remove the
 * screen, but a touch that began on the text field clears state so the backdrop listener skips
 * removal once. remove() disposes the two textures this screen creates.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.InfoScreens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.utils.Align;

import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.Database;
import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.FacebookIntegration;
import games.serdaremregames.swipe.brick.breaker.balls.game.SwipeBrickBreakerBalls;

public class PictureTextInfoScreen extends Table {


    private static BitmapFont font;
    private static BitmapFont smallFont;
    private static BitmapFont typedFont;
    public static boolean StateGameScreen = false;

    public static boolean openGameOverScreen = false;

    private Label chanceText;


    TextField textArea;

    TextButton closeButton;

    Label faceText;

    String textString = "";

    // Cleared when the text field is touched so the background listener does not close the screen
    boolean state = true;

    private Label endGame;


    Dialog dialog;

    // The share picture and the text field's background belong to this screen; remove() frees them.
    Texture shareFace, labelTexture;

    public PictureTextInfoScreen() {
        Skin mySkin = SwipeBrickBreakerBalls.backSkin;
        this.setBackground(mySkin.getDrawable("backTable"));
        // Starts offset and oversized so the moveTo action at the end slides it into place over
        // 0.4 seconds.
        this.setBounds(-200, -200, 740, 1160);


        smallFont = SwipeBrickBreakerBalls.fontTopHudSmall;
        typedFont = SwipeBrickBreakerBalls.storeItemfont;
        this.center();
        this.setTouchable(Touchable.enabled);

        Table mainTable = new Table();
        mainTable.background(mySkin.getDrawable("button"));
        mainTable.setColor(0.53f, 0.62f, 0.8627451f, 1);
        mainTable.setTouchable(Touchable.enabled);


        Label.LabelStyle labelStyle = new Label.LabelStyle();
        labelStyle.font = smallFont;
        labelStyle.fontColor = Color.WHITE;

        // The level is read from Database once here, so the label keeps that value for the life of
        // this screen.
        faceText = new Label("CONGRATULATIONS!\n" +
                "You reached to "+Database.getPreScore()+". level\n" +
                "Would you want to\n" +
                "share on facebook.", labelStyle);
        faceText.setColor(Color.WHITE);
        faceText.setWidth(350);
        faceText.setHeight(120);
        faceText.setAlignment(Align.top);
        shareFace = new Texture(Gdx.files.internal("img/shareFacebook.png"));

        Image postFacebook = new Image(shareFace);
        postFacebook.setWidth(350);
        postFacebook.setHeight(68);
        postFacebook.setAlign(Align.top);

        TextButton.TextButtonStyle textButtonStyleExit = new TextButton.TextButtonStyle();
        textButtonStyleExit.font = smallFont;
        textButtonStyleExit.fontColor = Color.RED;


        TextField.TextFieldStyle textFieldStyle = new TextField.TextFieldStyle();
        textFieldStyle.font = typedFont;
        textFieldStyle.fontColor = Color.BLACK;

        // A 10x10 white pixmap becomes the field's background texture; the texture holds its own
        // copy of the pixels, so the pixmap can be disposed right away.
        Pixmap labelColor = new Pixmap(10, 10, Pixmap.Format.RGB888);
        labelColor.setColor(Color.WHITE);
        labelColor.fill();
        labelTexture = new Texture( labelColor );
        labelColor.dispose();
        textFieldStyle.background = new Image(labelTexture).getDrawable();


        // textString starts empty and changes only in keyTyped, so leaving this initial text
        // untouched still yields the default share message.
        textArea = new TextField(" Mrhaba ", textFieldStyle);
        textArea.setWidth(350);
        textArea.setHeight(20);


        textArea.setFocusTraversal(true);

        textArea.setMessageText("Type your message here....");
        textArea.setCursorPosition(0);

        textArea.setTouchable(Touchable.enabled);
        textArea.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {


                state = false;


                return super.touchDown(event, x, y, pointer, button);
            }
        });


        textArea.setTextFieldListener(new TextField.TextFieldListener() {
            @Override
            public void keyTyped(TextField textField, char c) {


                // Mirrors the whole field after each key, so deletions are captured too and
                // textString can become empty again.
                textString = textField.getText();


            }
        });

        closeButton = new TextButton("CLOSE", textButtonStyleExit);
        closeButton.setColor(Color.RED);
        closeButton.setWidth(350);
        closeButton.setHeight(160);

        // The cell sizes set here govern layout, so the close button is laid out 30 high despite
        // its own height of 160.
        mainTable.add(textArea).width(350).height(20).padBottom(10).center();
        mainTable.row();
        mainTable.add(faceText).width(350).height(130).padTop(0).center();


        mainTable.row();
        mainTable.add(postFacebook).width(350).height(68).padTop(0).center();


        mainTable.row();
        mainTable.add(closeButton).width(350).height(30).padTop(10).center();


        postFacebook.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {


                // Returning true claims the touch so this listener receives the matching touchUp,
                // where the action happens.
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                super.touchDragged(event, x, y, pointer);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Removing first disposes the share textures before the asynchronous sign-in
                // begins.
                PictureTextInfoScreen.this.remove();
                FacebookIntegration.FacebookIntegration();
                final String androidMessage;
                final String iosmessage;

                // With no typed text, user name U and level 12 give "U reach 12. level. Would you
                // want to begin a new challenge with U?" followed by the platform link line.
                if (textString.isEmpty()) {

                    androidMessage = Database.getUserName() + " reach " + Database.getPreScore() + ". level. Would you want to begin a new challenge with " + Database.getUserName() + "?" + "\n Android Link";
                    iosmessage = Database.getUserName() + " reach " + Database.getPreScore() + ". level. Would you want to begin a new challenge with " + Database.getUserName() + "?" + "\n IOS Link";
                }
                else {
                androidMessage = textString + "\n Android Link";
                iosmessage = textString + "\n IOS Link";

                }
                // The two strings go to sendPlayStorePost and sendAppStorePost respectively once
                // the publish sign-in succeeds.
                FacebookIntegration.loginWithPublishPermissions(androidMessage, iosmessage);


            }
        });
        closeButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {


                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                super.touchDragged(event, x, y, pointer);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                PictureTextInfoScreen.this.remove();


            }
        });

        this.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                super.touchDragged(event, x, y, pointer);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {


                // Reached for touches that end on the backdrop; state is false only when the touch
                // began on the text field.
                if (state)
                    PictureTextInfoScreen.this.remove();

                // Re-armed after every touch, so only the single touch that began on the text
                // field is exempt.
                state = true;


            }
        });

        // Inner table is fixed at 370 by 290 and centred inside the larger backdrop.
        this.add(mainTable).width(370).height(290).padTop(0).center();

        this.addAction(Actions.sequence(Actions.moveTo(-100, -100, 0.4f), Actions.run(new Runnable() {
            @Override
            public void run() {

            }
        })));
    }

    /**
     * Every way out (close, share, a backdrop touch) removes the screen, so its textures go with
     * it.
     */
    @Override
    public boolean remove() {
        // Both textures were created in the constructor, so this must run only after construction
        // has completed.
        shareFace.dispose();
        labelTexture.dispose();
        return super.remove();
    }

    public void update() {
        // Overwrites the field with the mirrored text, replacing the initial text if nothing was
        // typed.
        textArea.setText(textString);

    }
}
