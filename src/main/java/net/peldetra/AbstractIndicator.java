/*
 * Base for loading indicators: subclasses build looping animators and draw each frame, while the
 * host View supplies the drawing size and receives redraw requests.
 */
package net.peldetra;

import android.animation.Animator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.List;

public abstract class AbstractIndicator {
    /**
     * Must be set through setView before invalidateView or either size getter runs, or they
     * dereference null.
     */
    private View mView ;

    public abstract void draw(Canvas canvas, Paint paint) ; // 执行 变化并且绘制
    public abstract List<Animator> createAnimators() ; // 创建动画

    public void setView(View view) {
        this.mView = view ;
    }

    public void invalidateView() { // 更新视图
        this.mView.postInvalidate();
    }

    public int getViewWidth() {
        return this.mView.getWidth() ;
    }

    public int getViewHeight() {
        return this.mView.getHeight() ;
    }


}
