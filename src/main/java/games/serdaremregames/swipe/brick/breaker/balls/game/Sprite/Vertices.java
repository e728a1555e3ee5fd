/*
 * Builds, from a shape code and a size, the outline points of one block's physics polygon together
 * with the pixel rectangles and atlas region used to draw it. All work happens in the constructor:
 * one switch on the code fills exactly one of the vertex fields, the matching texture rectangles,
 * a rotation angle and the family number in degerKts. Fields that belong to other families stay
 * null or zero, so a reader of this object has to go by degerKts, or by which array is non-null,
 * before touching a vertex field. Coordinates are centred on the origin and span ±width/2 and
 * ±height/2. Texture sizes are the world size times 100.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Sprite;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import games.serdaremregames.swipe.brick.breaker.balls.game.SwipeBrickBreakerBalls;

//this class save vertices info for creating polygon shapes and vertices values for textures

public class Vertices {

    /**
     * Atlas region looked up by name in the shared SwipeBrickBreakerBalls.textureAtlas: "block"
     * for single edges, "twoblock" for L shapes and the fallback, "ublock" for U shapes, and one
     * named region each for square, pentagon, hexagon and circle.
     */
    public TextureRegion textureBlock;

    //save vertices info for single edge box
    public Vector2[] firstVertices;


    //save vertices info for L shaped shapes (two edges)
    public Vector2[] secondVertices;


    //save vertices info for [_] shaped shapes
    public Vector2[] thirdVertices;


    //save vertices info for square shape
    public Vector2 squareVertices;

    //save vertices info for circle shape
    public Vector2 circleVertices;

    //save vertices info for pentagon
    public Vector2[] pentagonVertices;

    //save vertices info for hexagen
    public Vector2[] hexagenVertices;

    //int values for texture region positions and sizes on the image atlas.
    public int texX, texY, texWidth, texHeight;
    /**
     * Second pixel rectangle, filled only by the two- and three-edge cases (5 to 12 and the
     * default); single-edge and whole-shape cases leave it at zero.
     */
    public int tex2X, tex2Y, tex2Width, tex2Height;
    /**
     * Third pixel rectangle, filled only by the three-edge cases 9 to 12.
     */
    public int tex3X, tex3Y, tex3Width, tex3Height;
    /**
     * Pixel size of the whole texture for cases 13, 17, 21 and 25, computed as world size times
     * 100, so width 0.6 gives 60.
     */
    public int texCircleWidth,texCircleHeight;



    //shape type; for edge shapes, how many parts the texture is divided into
    public int degerKts;

    //float value that how many degree texture need to rotate
    public float degree;


    /**
     * verticesOrder picks the shape, width and height give the bounding box in world units, and
     * kts is the edge thickness, which only the edge cases 1 to 12 and the default use. Pixel
     * values are cast with (int), which truncates, so a product of 9.99 becomes 9.
     */
    public Vertices(int verticesOrder,float width,float height,float kts){

        // Codes 1 to 4 are single edges, 5 to 8 L shapes, 9 to 12 U shapes, then 13, 17, 21 and 25
        // for square, pentagon, hexagon and circle; any other value goes to default.
        switch (verticesOrder){

            //initiate first vertices, left edge
            case 1:
                // Four corners listed counter-clockwise from the lower left, forming a strip kts
                // wide along the left side of the box; with width 0.6 and kts 0.1 it spans x from
                // -0.3 to -0.2.
                firstVertices = new Vector2[4];
                firstVertices[0] = new Vector2(-width/2,-height/2);
                firstVertices[1] = new Vector2(-width /2+kts,-height/2f);
                firstVertices[2] = new Vector2(-width/2+kts,height/2f);
                firstVertices[3] = new Vector2(-width/2,height/2f);
                texX = 0;
                texY =0;
                // With kts 0.1 and height 0.6 this gives a 10 by 60 pixel rectangle starting at
                // the atlas region's origin.
                texWidth = (int) (kts * 100f);
                texHeight = (int) (height * 100);
                degerKts = 1;
                // Within each edge family the four cases step through 0, 90, 180 and 270, one
                // quarter turn per case, following the orientation named in each case's comment.
                degree = 0;
                textureBlock = SwipeBrickBreakerBalls.textureAtlas.findRegion("block");
                break;

            //initiate second vertices, bottom edge
            case 2:
                firstVertices = new Vector2[4];
                firstVertices[0] = new Vector2(-width/2,-height/2);
                firstVertices[1] = new Vector2(width/2,-height/2);
                firstVertices[2] = new Vector2(width/2,-height/2+kts);
                firstVertices[3] = new Vector2(-width/2,-height/2+kts);
                texX = 0;
                // The strip's row is measured back from 61, so with kts 0.1 the rectangle starts
                // at row 51 and is 10 pixels tall.
                texY = (int) (61 - (kts * 100f));
                texWidth = (int) (width * 100);
                texHeight = (int) (kts * 100f);
                degerKts = 1;
                degree = 90;
                textureBlock = SwipeBrickBreakerBalls.textureAtlas.findRegion("block");
                break;

            //initiate third vertices, right edge
            case 3:
                firstVertices = new Vector2[4];
                firstVertices[0] = new Vector2(width/2-kts,-height/2);
                firstVertices[1] = new Vector2(width/2,-height/2);
                firstVertices[2] = new Vector2(width/2,height/2);
                firstVertices[3] = new Vector2(width/2-kts,height/2);
                // Same offset from 61 as the bottom edge but along x, so kts 0.1 gives column 51.
                texX = (int) (61 - (kts * 100f));
                texY =0;
                texWidth = (int) (kts * 100f);
                texHeight = (int) (height * 100);
                degerKts = 1;
                degree = 180;
                textureBlock = SwipeBrickBreakerBalls.textureAtlas.findRegion("block");
                break;


            //initiate fourth vertices, top edge
            case 4:
                firstVertices = new Vector2[4];
                // Strip from height/2-kts up to height/2; its texture rectangle starts at row 0,
                // unlike the bottom edge, which starts at 61 minus the thickness.
                firstVertices[0] = new Vector2(-width/2,height/2-kts);
                firstVertices[1] = new Vector2(width/2,height/2-kts);
                firstVertices[2] = new Vector2(width/2,height/2);
                firstVertices[3] = new Vector2(-width/2,height/2);
                texX = 0;
                texY =0;
                texWidth = (int) (width * 100);
                texHeight = (int) (kts * 100f);
                degerKts = 1;
                degree = 270;
                textureBlock = SwipeBrickBreakerBalls.textureAtlas.findRegion("block");
                break;


            //initiate 5th vertices, left and bottom edges
            case 5:
                // Seven points trace the L outline starting at the inner corner where the two
                // strips meet; the seventh repeats the first, so the outline ends where it began.
                secondVertices = new Vector2[7];
                secondVertices[0] = new Vector2(-width/2+kts,-height/2+kts);
                secondVertices[1]= new Vector2(-width/2+kts,height/2);
                secondVertices[2]= new Vector2(-width/2,height/2);
                secondVertices[3]= new Vector2(-width/2,-height/2);
                secondVertices[4]= new Vector2(width/2,-height/2);
                secondVertices[5]= new Vector2(width/2,-height/2+kts);
                secondVertices[6]= new Vector2(-width/2+kts,-height/2+kts);
                // tex holds the vertical strip and tex2 the horizontal one; with width 0.6, height
                // 0.6 and kts 0.1 they come out as (0, 0, 10, 60) and (0, 51, 60, 10).
                texX = 0;
                texY = 0;
                texWidth = (int) (kts * 100);
                texHeight = (int) (height * 100);
                tex2X = 0;
                tex2Y = (int) (61 - (kts * 100f));
                tex2Width = (int) (width * 100);
                tex2Height = (int) (kts * 100f);
                degerKts = 2;
                degree = 0;
                textureBlock = SwipeBrickBreakerBalls.textureAtlas.findRegion("twoblock");
                break;

            //initiate 6th vertices, bottom and right edges
            case 6:
                secondVertices = new Vector2[7];
                secondVertices[0] = new Vector2(width/2-kts,-height/2+kts);
                secondVertices[1]= new Vector2(-width/2,-height/2+kts);
                secondVertices[2]= new Vector2(-width/2,-height/2);
                secondVertices[3]= new Vector2(width/2,-height/2);
                secondVertices[4]= new Vector2(width/2,height/2);
                secondVertices[5]= new Vector2(width/2-kts,height/2);
                secondVertices[6]= new Vector2(width/2-kts,-height/2+kts);
                // Here the order is swapped: tex is the bottom strip and tex2 the right strip, so
                // the first rectangle is not always the vertical one.
                texX = 0;
                texY = (int) (61 - (kts * 100f));
                texWidth = (int) (width * 100);
                texHeight = (int) (kts * 100f);
                tex2X = (int) (61 - (kts * 100f));
                tex2Y = 0;
                tex2Width = (int) (kts * 100f);
                tex2Height = (int) (height * 100);
                degerKts = 2;
                degree = 90;
                textureBlock = SwipeBrickBreakerBalls.textureAtlas.findRegion("twoblock");
                break;

            //initiate 7th vertices, right and top edges
            case 7:
                secondVertices = new Vector2[7];
                secondVertices[0] = new Vector2(width/2-kts,height/2-kts);
                secondVertices[1]= new Vector2(width/2-kts,-height/2);
                secondVertices[2]= new Vector2(width/2,-height/2);
                secondVertices[3]= new Vector2(width/2,height/2);
                secondVertices[4]= new Vector2(-width/2,height/2);
                secondVertices[5]= new Vector2(-width/2,height/2-kts);
                secondVertices[6]= new Vector2(width/2-kts,height/2-kts);
                // tex is the right strip, at column 61 minus the thickness, and tex2 is the top
                // strip at row 0.
                texX = (int) (61 - (kts * 100f));
                texY = 0;
                texWidth = (int) (kts * 100f);
                texHeight = (int) (height * 100f);
                tex2X = 0;
                tex2Y = 0;
                tex2Width = (int) (width * 100f);
                tex2Height = (int) (kts * 100f);
                degerKts = 2;
                degree = 180f;
                textureBlock = SwipeBrickBreakerBalls.textureAtlas.findRegion("twoblock");
                break;

            //initiate 8th vertices, top and left edges
            case 8:
                secondVertices = new Vector2[7];
                secondVertices[0] = new Vector2(-width/2+kts,height/2-kts);
                secondVertices[1]= new Vector2(width/2,height/2-kts);
                secondVertices[2]= new Vector2(width/2,height/2);
                secondVertices[3]= new Vector2(-width/2,height/2);
                secondVertices[4]= new Vector2(-width/2,-height/2);
                secondVertices[5]= new Vector2(-width/2+kts,-height/2);
                secondVertices[6]= new Vector2(-width/2+kts,height/2-kts);
                // Both rectangles start at the region's origin: the left strip in tex and the top
                // strip in tex2.
                texX = 0;
                texY = 0;
                texWidth = (int) (kts * 100f);
                texHeight = (int) (height * 100f);
                tex2X = 0;
                tex2Y = 0;
                tex2Width = (int) (width * 100f);
                tex2Height = (int) (kts * 100f);
                degerKts = 2;
                degree = 270;
                textureBlock = SwipeBrickBreakerBalls.textureAtlas.findRegion("twoblock");
                break;

            //initiate 9th vertices, U shape open at the top
            case 9:
                // Nine points trace the U outline from an inner corner, round the outside and
                // back; the ninth repeats the first. Inner corners sit kts in from the outer box
                // only on the closed sides.
                thirdVertices = new Vector2[9];
                thirdVertices[0] = new Vector2(-width/2+kts,-height/2+kts);
                thirdVertices[1]= new Vector2(-width/2+kts,height/2);
                thirdVertices[2]= new Vector2(-width/2,height/2);
                thirdVertices[3]= new Vector2(-width/2,-height/2);
                thirdVertices[4]= new Vector2(width/2,-height/2);
                thirdVertices[5]= new Vector2(width/2,height/2);
                thirdVertices[6]= new Vector2(width/2-kts,height/2);
                thirdVertices[7]= new Vector2(width/2-kts,-height/2+kts);
                thirdVertices[8]= new Vector2(-width/2+kts,-height/2+kts);
                // Three rectangles in the order left, bottom, right; with kts 0.1 the bottom strip
                // starts at row 51 and the right strip at column 51.
                texX = 0;
                texY = 0;
                texWidth = (int) (kts * 100f);
                texHeight = (int) (height * 100f);
                tex2X = 0;
                tex2Y = (int) (61 - (kts * 100f));
                tex2Width = (int) (width * 100f);
                tex2Height = (int) (kts * 100f);
                tex3X = (int) (61 - (kts * 100f));
                tex3Y = 0;
                tex3Width = (int) (kts * 100f);
                tex3Height = (int) (height * 100f);
                degerKts = 3;
                degree = 0;
                textureBlock = SwipeBrickBreakerBalls.textureAtlas.findRegion("ublock");
                break;



            //initiate 10th vertices, U shape open at the left
            case 10:
                thirdVertices = new Vector2[9];
                thirdVertices[0] = new Vector2(width/2-kts,height/2-kts);
                thirdVertices[1]= new Vector2(width/2-kts,-height/2+kts);
                thirdVertices[2]= new Vector2(-width/2,-height/2+kts);
                thirdVertices[3]= new Vector2(-width/2,-height/2);
                thirdVertices[4]= new Vector2(width/2,-height/2);
                thirdVertices[5]= new Vector2(width/2,height/2);
                thirdVertices[6]= new Vector2(-width/2,height/2);
                thirdVertices[7]= new Vector2(-width/2,height/2-kts);
                thirdVertices[8]= new Vector2(width/2-kts,height/2-kts);
                // Rectangles here run bottom, right, top, so each U case keeps its own order of
                // strips across tex, tex2 and tex3.
                texX = 0;
                texY = (int) (61 - (kts * 100f));
                texWidth = (int) (width * 100f);
                texHeight = (int) (kts * 100f);
                tex2X = (int) (61 - (kts * 100f));
                tex2Y = 0;
                tex2Width = (int) (kts * 100f);
                tex2Height = (int) (height * 100f);
                tex3X = 0;
                tex3Y = 0;
                tex3Width = (int) (width * 100f);
                tex3Height = (int) (kts * 100f);
                degerKts = 3;
                degree = 90;
                textureBlock = SwipeBrickBreakerBalls.textureAtlas.findRegion("ublock");
                break;



            //initiate 11th vertices, U shape open at the bottom
            case 11:
                thirdVertices = new Vector2[9];
                thirdVertices[0] = new Vector2(-width/2+kts,height/2-kts);
                thirdVertices[1]= new Vector2(width/2-kts,height/2-kts);
                thirdVertices[2]= new Vector2(width/2-kts,-height/2);
                thirdVertices[3]= new Vector2(width/2,-height/2);
                thirdVertices[4]= new Vector2(width/2,height/2);
                thirdVertices[5]= new Vector2(-width/2,height/2);
                thirdVertices[6]= new Vector2(-width/2,-height/2);
                thirdVertices[7]= new Vector2(-width/2+kts,-height/2);
                thirdVertices[8]= new Vector2(-width/2+kts,height/2-kts);
                // Order is right, top, left; only the right strip is offset from 61.
                texX = (int) (61 - (kts * 100f));
                texY = 0;
                texWidth = (int) (kts * 100f);
                texHeight = (int) (height * 100f);
                tex2X = 0;
                tex2Y = 0;
                tex2Width = (int) (width * 100f);
                tex2Height = (int) (kts * 100f);
                tex3X = 0;
                tex3Y = 0;
                tex3Width = (int) (kts * 100f);
                tex3Height = (int) (height * 100f);
                degerKts = 3;
                degree = 180;
                textureBlock = SwipeBrickBreakerBalls.textureAtlas.findRegion("ublock");
                break;

            //initiate 12th vertices, U shape open at the right
            case 12:
                thirdVertices = new Vector2[9];
                thirdVertices[0] = new Vector2(-width/2+kts,-height/2+kts);
                thirdVertices[1]= new Vector2(-width/2+kts,height/2-kts);
                thirdVertices[2]= new Vector2(width/2,height/2-kts);
                thirdVertices[3]= new Vector2(width/2,height/2);
                thirdVertices[4]= new Vector2(-width/2,height/2);
                thirdVertices[5]= new Vector2(-width/2,-height/2);
                thirdVertices[6]= new Vector2(width/2,-height/2);
                thirdVertices[7]= new Vector2(width/2,-height/2+kts);
                thirdVertices[8]= new Vector2(-width/2+kts,-height/2+kts);
                // Order is left, top, bottom; only the bottom strip is offset from 61.
                texX = 0;
                texY = 0;
                texWidth = (int) (kts * 100f);
                texHeight = (int) (height * 100f);
                tex2X = 0;
                tex2Y = 0;
                tex2Width = (int) (width * 100f);
                tex2Height = (int) (kts * 100f);
                tex3X = 0;
                tex3Y = (int) (61 - (kts * 100f));
                tex3Width = (int) (width * 100f);
                tex3Height = (int) (kts * 100f);
                degerKts = 3;
                degree = 270;
                textureBlock = SwipeBrickBreakerBalls.textureAtlas.findRegion("ublock");
                break;


            //initiate 13th vertices square shape
            case 13:
                squareVertices = new Vector2();
                // Stores half the width and height rather than a list of corners; degerKts 4 marks
                // this case.
                squareVertices = new Vector2(width/2,height/2);
                texCircleWidth = (int) (width * 100f);
                texCircleHeight = (int) (height * 100f);
                degerKts = 4;
                degree = 0;
                textureBlock = SwipeBrickBreakerBalls.textureAtlas.findRegion("squareblock");
                break;

            //initiate 17th vertices pentagon shape
            case 17:
                // Five points listed clockwise from the bottom tip at the centre of the lower
                // edge.
                pentagonVertices = new Vector2[5];
                pentagonVertices[0] = new Vector2(0f,-(height/2f));
                // The side points sit at y -0.1 and the top points at x ±0.225 whatever the size,
                // so only the bottom tip, the side x values and the top y value follow width and
                // height.
                pentagonVertices[1] = new Vector2(-width/2,-0.1F);
                pentagonVertices[2] = new Vector2(-0.225f,height/2);
                pentagonVertices[3] = new Vector2(0.225f,height/2);
                pentagonVertices[4] = new Vector2(width/2f,-0.1F);
                texCircleWidth = (int) (width * 100f);
                texCircleHeight = (int) (height * 100f);
                degerKts = 5;
                degree = 0;
                textureBlock = SwipeBrickBreakerBalls.textureAtlas.findRegion("pentagon");
                break;

            //initiate 21 vertices hexagen shape
            case 21:
                hexagenVertices = new Vector2[6];
                // Six points clockwise from the top left; the top and bottom edges always span x
                // from -0.18 to 0.18, while the left and right tips follow width/2 at y 0.
                hexagenVertices[0] = new Vector2(-0.18F,height/2f);
                hexagenVertices[1] = new Vector2(0.18F,height/2f);
                hexagenVertices[2] = new Vector2(width/2,0f);
                hexagenVertices[3] = new Vector2(0.18F,-(height/2f));
                hexagenVertices[4] = new Vector2(-0.18F,-(height/2f));
                hexagenVertices[5] = new Vector2(-width/2,0f);
                texCircleWidth = (int) (width * 100f);
                texCircleHeight = (int) (height * 100f);
                degerKts = 6;
                degree = 0;
                textureBlock = SwipeBrickBreakerBalls.textureAtlas.findRegion("hexagon");
                break;


            //initiate 25th vertices circle shape
            case 25:
                circleVertices = new Vector2();
                // Like the square, keeps only half the width and height, which are equal radii
                // when width equals height.
                circleVertices = new Vector2(width/2,height/2);
                texCircleWidth = (int) (width * 100f);
                texCircleHeight = (int) (height * 100f);
                textureBlock = SwipeBrickBreakerBalls.textureAtlas.findRegion("circleBlock");
                degree = 0;
                // degerKts 7 marks the circle; like the other whole shapes it sets no kts-based
                // rectangles.
                degerKts = 7;
                break;

            // Any code not listed, such as 0 or 14, builds the same left-and-bottom L shape,
            // texture rectangles and region as case 5.
            default:
                secondVertices = new Vector2[7];
                secondVertices[0] = new Vector2(-width/2+kts,-height/2+kts);
                secondVertices[1]= new Vector2(-width/2+kts,height/2);
                secondVertices[2]= new Vector2(-width/2,height/2);
                secondVertices[3]= new Vector2(-width/2,-height/2);
                secondVertices[4]= new Vector2(width/2,-height/2);
                secondVertices[5]= new Vector2(width/2,-height/2+kts);
                secondVertices[6]= new Vector2(-width/2+kts,-height/2+kts);
                texX = 0;
                texY = 0;
                texWidth = (int) (kts * 100);
                texHeight = (int) (height * 100);
                tex2X = 0;
                tex2Y = (int) (61 - (kts * 100f));
                tex2Width = (int) (width * 100);
                tex2Height = (int) (kts * 100f);
                degerKts = 2;
                degree = 0;
                textureBlock = SwipeBrickBreakerBalls.textureAtlas.findRegion("twoblock");
                break;


        }

    }

}
