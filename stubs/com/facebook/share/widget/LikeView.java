/*
 * Stand-in for Facebook's LikeView, which no registry serves here: a plain Android view with the
 * members RewardPage calls. It shows no Facebook content.
 */
package com.facebook.share.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LikeView extends View {
    public enum Style { STANDARD }

    public enum AuxiliaryViewPosition { INLINE }

    public enum HorizontalAlignment { CENTER }

    public enum ObjectType { PAGE }

    public LikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLikeViewStyle(Style style) {
    }

    public void setAuxiliaryViewPosition(AuxiliaryViewPosition position) {
    }

    public void setHorizontalAlignment(HorizontalAlignment alignment) {
    }

    public void setObjectIdAndType(String objectId, ObjectType objectType) {
    }
}
