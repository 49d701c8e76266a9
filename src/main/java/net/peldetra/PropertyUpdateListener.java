/*
 * Applies each frame of a float ValueAnimator to one property of a single view, chosen by name.
 */
package net.peldetra;

import android.animation.ValueAnimator;
import android.view.View;

final class PropertyUpdateListener
        implements android.animation.ValueAnimator.AnimatorUpdateListener
{

    PropertyUpdateListener(String name, View view)
    {
        property = name;
        this.view = view;
    }

    public void onAnimationUpdate(ValueAnimator valueanimator)
    {
        float value = ((Float)valueanimator.getAnimatedValue()).floatValue();
        // Names must match exactly; an unknown name leaves the view unchanged on every frame.
        if(property.equals("alpha"))
        {
            view.setAlpha(value);
        } else
        if(property.equals("rotation"))
        {
            view.setRotation(value);
        } else
        if(property.equals("scale"))
        {
            // scale sets both axes to the same factor; for example, 0.5 halves width and height
            // together.
            view.setScaleX(value);
            view.setScaleY(value);
        } else
        if(property.equals("scale_x"))
        {
            view.setScaleX(value);
        } else
        if(property.equals("scale_y"))
        {
            view.setScaleY(value);
        } else
        if(property.equals("translation_x"))
        {
            // The translation_ names set the view's absolute X and Y through setX and setY, not
            // only the translation offsets.
            view.setX(value);
        } else
        if(property.equals("translation_y"))
        {
            view.setY(value);
        }
    }

    final String property;
    final View view;
}
