/*
 * Gives the FancyCoverFlow styleable array and its attribute indices names in this package. Each
 * index is the position of one attribute inside the FancyCoverFlow array, so values read from a
 * TypedArray for that array are looked up with these indices.
 */
package privaza.android.music;

import com.cysatra.kanche.R;

/**
 * The FancyCoverFlow attributes (declare-styleable FancyCoverFlow in music_attrs.xml), as aapt
 * numbers them.
 */
public final class StyleableIds {
    public static final int[] FancyCoverFlow = R.styleable.FancyCoverFlow;
    public static final int FancyCoverFlow_actionDistance = R.styleable.FancyCoverFlow_actionDistance;
    public static final int FancyCoverFlow_scaleDownGravity = R.styleable.FancyCoverFlow_scaleDownGravity;
    public static final int FancyCoverFlow_maxRotation = R.styleable.FancyCoverFlow_maxRotation;
    public static final int FancyCoverFlow_unselectedAlpha = R.styleable.FancyCoverFlow_unselectedAlpha;
    public static final int FancyCoverFlow_unselectedSaturation = R.styleable.FancyCoverFlow_unselectedSaturation;
    public static final int FancyCoverFlow_unselectedScale = R.styleable.FancyCoverFlow_unselectedScale;
}
