package ui;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

import graphics.Picture;

/**
 * An actor that shows its picture at the picture's size.
 */
public class Button extends Image {
    public Button(Picture image) {
        super(image);
    }
}
