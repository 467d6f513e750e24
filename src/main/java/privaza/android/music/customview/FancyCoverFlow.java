/*
 * Gallery subclass that draws its children as a cover flow. Each child is faded, desaturated,
 * rotated about the Y axis and scaled by how far its center lies from the gallery's center.
 * Settings come from field defaults, from layout attributes read in the constructors, or from
 * setters. getChildStaticTransformation computes an offset in [-1, 1] for each child and blends
 * every effect linearly, from none at the center to full strength at the ends. Adapters must be
 * GalleryBaseAdapter and children must be CoverFlowItem views, or casts fail.
 */
package privaza.android.music.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;
import android.widget.SpinnerAdapter;

import privaza.android.music.StyleableIds;

public class FancyCoverFlow extends Gallery {

    /**
     * These initial values hold only for the one-argument constructor. readAttributes replaces
     * maxRotation, actionDistance and scaleDownGravity with its own defaults of 45, MAX_VALUE and
     * 1.0.
     */
    private int maxRotation = 75;
    /**
     * Integer.MAX_VALUE means "not set", so the transformation derives the distance from the
     * gallery and child widths instead.
     */
    private int actionDistance = Integer.MAX_VALUE;
    /**
     * Fraction of the child's height used as the vertical pivot for scaling: 0 keeps the top edge
     * fixed and 1 keeps the bottom.
     */
    private float scaleDownGravity = 0.5f;
    /**
     * These three have no initializer, so they stay 0 unless readAttributes or a setter assigns
     * them.
     */
    private float unselectedAlpha;
    private float unselectedSaturation;
    private float unselectedScale;
    /**
     * The reflection settings are only stored and handed out here; the transformation code does
     * not read them.
     */
    private float reflectionRatio = 0.4f;
    /**
     * One camera is reused for every child; save and restore around each rotation keep earlier
     * rotations from accumulating.
     */
    private Camera camera;
    private int reflectionGap = 20;
	private boolean reflectionEnabled = false;

    public FancyCoverFlow(Context context) {
        super(context);
        this.init();
    }

    public FancyCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
        this.readAttributes(attrs);
    }

    public FancyCoverFlow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.init();
        this.readAttributes(attrs);
    }
    
    private void init() {
        this.camera = new Camera();
        // Children are laid out with no gap between them.
        this.setSpacing(0);
    }

    private void readAttributes(AttributeSet attrs) {
        // Any attribute missing from the layout takes the second argument of its getter as its
        // default; recycle releases the TypedArray once all values are read.
        TypedArray a = this.getContext().obtainStyledAttributes(attrs, StyleableIds.FancyCoverFlow);
        this.actionDistance = a.getInteger(
        		StyleableIds.FancyCoverFlow_actionDistance, 
        		Integer.MAX_VALUE);
        this.scaleDownGravity = a.getFloat(
        		StyleableIds.FancyCoverFlow_scaleDownGravity, 
        		1.0f);
        this.maxRotation = a.getInteger(
        		StyleableIds.FancyCoverFlow_maxRotation,
        		45);
        this.unselectedAlpha = a.getFloat(
        		StyleableIds.FancyCoverFlow_unselectedAlpha,
        		0.3f);
        this.unselectedSaturation = a.getFloat(
        		StyleableIds.FancyCoverFlow_unselectedSaturation,
        		0.0f);
        this.unselectedScale = a.getFloat(
        		StyleableIds.FancyCoverFlow_unselectedScale,
        		0.75f);    	
        a.recycle();
    }

    public float getReflectionRatio() {
		return this.reflectionRatio;
	}
	
	public void setReflectionRatio(float reflectionRatio) {
		// Accepts values above 0 up to and including one half, so 0.5 is kept and 0 or 0.51
		// throws.
		if(reflectionRatio <= 0.0f || reflectionRatio > 0.5f)
			throw new IllegalArgumentException("reflectionRatio may only be in the interval (0, 0.5]");
		
		this.reflectionRatio = reflectionRatio;
		// Notifying the adapter makes the gallery rebuild its children with the new setting. The
		// cast holds because setAdapter admits only GalleryBaseAdapter.
		if(this.getAdapter() != null) {
			((GalleryBaseAdapter)this.getAdapter()).notifyDataSetChanged();
		}
	}
	
	public int getReflectionGap() {
		return this.reflectionGap;
	}
	
	public void setReflectionGap(int reflectionGap) {
		this.reflectionGap = reflectionGap;
		if(this.getAdapter() != null) {
			((GalleryBaseAdapter)this.getAdapter()).notifyDataSetChanged();
		}
	}

	public boolean isReflectionEnabled() {
		return reflectionEnabled;
	}

	public void setReflectionEnabled(boolean activateReflection) {
		this.reflectionEnabled = activateReflection;
		if(this.getAdapter() != null) {
			((GalleryBaseAdapter)this.getAdapter()).notifyDataSetChanged();
		}
	}

	@Override
	public void setAdapter(SpinnerAdapter adapter) {
		// Checking the type here is what lets the reflection setters cast getAdapter() without
		// failing.
		if(!(adapter instanceof GalleryBaseAdapter))
			throw new ClassCastException(
					FancyCoverFlow.class.getSimpleName() + " only works in conjunction with a " + GalleryBaseAdapter.class.getSimpleName());
		
		super.setAdapter(adapter);
	}
    
	public int getMaxRotation() {
        return this.maxRotation;
    }

    /**
     * Degrees of rotation for a child at full offset; 0 skips rotation entirely.
     */
    public void setMaxRotation(int maxRotation) {
        this.maxRotation = maxRotation;
    }
    
    public float getUnselectedAlpha() {
        return this.unselectedAlpha;
    }
    
    public float getUnselectedScale() {
        return this.unselectedScale;
    }
    
    public void setUnselectedScale(float unselectedScale) {
        this.unselectedScale = unselectedScale;
    }

    public float getScaleDownGravity() {
        return this.scaleDownGravity;
    }

    public void setScaleDownGravity(float scaleDownGravity) {
        this.scaleDownGravity = scaleDownGravity;
    }

    public int getActionDistance() {
        return this.actionDistance;
    }

    public void setActionDistance(int actionDistance) {
        this.actionDistance = actionDistance;
    }

	@Override
	public void setUnselectedAlpha(float unselectedAlpha) {
		// Gallery gets the value too, while the local copy drives the per-child alpha blend below.
		super.setUnselectedAlpha(unselectedAlpha);
		this.unselectedAlpha = unselectedAlpha;
	}

	public float getUnselectedSaturation() {
		return unselectedSaturation;
	}

	public void setUnselectedSaturation(float unselectedSaturation) {
		this.unselectedSaturation = unselectedSaturation;
	}

	/**
	 * Called for each child while drawing; the transformation is cleared and rebuilt from scratch
	 * on every call, and returning true makes the view system apply it.
	 */
	@Override
    protected boolean getChildStaticTransformation(View child, Transformation transformation) {
        int width, height, childLeft, childCenter, childWidth;
        float transformationOffset;
        
        CoverFlowItem item = (CoverFlowItem) child;
        
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			item.invalidate();
		}
        
        width = this.getWidth();
        childWidth = item.getWidth();
        height = item.getHeight();

        childLeft = item.getLeft();
        // Integer division, so an odd child width rounds the center down by half a pixel.
        childCenter = childLeft + childWidth / 2;
        // without a configured action distance, half of the gallery plus half of the child is used
        int distance = this.actionDistance == Integer.MAX_VALUE
                ? (int) ((width + childWidth) / 2.0f)
                : this.actionDistance;
        // The offset is the child's center distance from the gallery center divided by distance,
        // clamped to [-1, 1]. For example, width 1000 and childWidth 200 with no action distance
        // give distance 600. A child at left 700 has center 800, so the offset is (800 - 500) /
        // 600 = 0.5.
        transformationOffset = Math.min(1.0f, Math.max(-1.0f, 
        		(1.0f / distance) * (childCenter - width / 2)));
        
        transformation.clear();
        transformation.setTransformationType(Transformation.TYPE_BOTH);
        
        // apply alpha to view
        if(this.unselectedAlpha != 1.0f) {
        	// Linear blend from 1 at the center to unselectedAlpha at offset ±1. With 0.3 and
        	// offset 0.5, alpha is (0.3 - 1) * 0.5 + 1 = 0.65.
        	float alpha = (this.unselectedAlpha - 1.0f) 
                    * Math.abs(transformationOffset) + 1.0f;
        	
            transformation.setAlpha(alpha);
        }
        
        // apply saturation
        if(this.unselectedSaturation != 1.0f) {
        	// Same blend, but saturation is set on the item itself, since a Transformation carries
        	// only alpha and a matrix.
        	float saturation = (this.unselectedSaturation - 1.0f) 
                    * Math.abs(transformationOffset) + 1.0f;
        	
            item.setSaturation(saturation);
        }
        
        // apply rotation around the Y axis
        Matrix imageMatrix = transformation.getMatrix();
        if(this.maxRotation != 0) {
        	// The sign flip turns children right of center toward negative angles. Offset 0.5 with
        	// maxRotation 45 gives -22.5, truncated to -22.
        	int rotationAngle = (int) (-(transformationOffset) * this.maxRotation);
        	
	        this.camera.save();
	        this.camera.rotateY(rotationAngle);
	        // getMatrix writes the rotation into the transformation's own matrix, so the scaling
	        // steps below compose onto it.
	        this.camera.getMatrix(imageMatrix);
	        this.camera.restore();
        }
        
        if(this.unselectedScale != 1.0f) {
        	// apply scale to view
	        float scaleAmount = (this.unselectedScale - 1.0f)
	                * Math.abs(transformationOffset) + 1.0f;
	        float scaleX = scaleAmount;
	        float scaleY = scaleAmount;
	
	        float centerX = childWidth / 2.0f;
	        float centerY = height * this.scaleDownGravity;
	        
	        // The resulting matrix moves the pivot to the origin, applies the rotation and then
	        // the scale, and moves the pivot back. Both therefore act around a point centered
	        // horizontally at scaleDownGravity of the height. For example, unselectedScale 0.75 at
	        // offset 0.5 gives a scale of 0.875.
	        imageMatrix.preTranslate(-centerX, -centerY);
	        imageMatrix.postScale(scaleX, scaleY);
	        imageMatrix.postTranslate(centerX, centerY);
        }

        return true;
    }
}
