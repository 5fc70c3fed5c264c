/*
 * Maps field names to transformer classes from com.ms.banner.transformer, holding Class objects
 * rather than instances, so creating an object happens elsewhere. The fields are static but not
 * final, so any code can point one at another class at run time. The raw Class type lets the
 * compiler accept a class of any kind there.
 */
package ui;

import com.ms.banner.transformer.AccordionTransformer;
import com.ms.banner.transformer.BackgroundToForegroundTransformer;
import com.ms.banner.transformer.CubeInTransformer;
import com.ms.banner.transformer.CubeOutTransformer;
import com.ms.banner.transformer.DefaultTransformer;
import com.ms.banner.transformer.DepthPageTransformer;
import com.ms.banner.transformer.FlipHorizontalTransformer;
import com.ms.banner.transformer.FlipVerticalTransformer;
import com.ms.banner.transformer.ForegroundToBackgroundTransformer;
import com.ms.banner.transformer.RotateDownTransformer;
import com.ms.banner.transformer.RotateUpTransformer;
import com.ms.banner.transformer.ScaleInOutTransformer;
import com.ms.banner.transformer.ScaleRightTransformer;
import com.ms.banner.transformer.ScaleTransformer;
import com.ms.banner.transformer.StackTransformer;
import com.ms.banner.transformer.TabletTransformer;
import com.ms.banner.transformer.ZoomInTransformer;
import com.ms.banner.transformer.ZoomOutSlideTransformer;
import com.ms.banner.transformer.ZoomOutTranformer;

/**
 * Abstract with only static fields, so it serves as a holder read through the class name.
 */
public abstract class TransformerTypes {

  /**
   * defaultTransformer holds DefaultTransformer.class; each field below holds one of the other
   * imported classes.
   */
  public static Class defaultTransformer = DefaultTransformer.class;

  /**
   * Each field gets its value once, when the class is initialized; a later reassignment is seen by
   * every reader, since the field exists once per loaded class.
   */
  public static Class accordionTransformer = AccordionTransformer.class;
  public static Class backgroundToForegroundTransformer = BackgroundToForegroundTransformer.class;
  public static Class foregroundToBackgroundTransformer = ForegroundToBackgroundTransformer.class;
  public static Class cubeInTransformer = CubeInTransformer.class;
  public static Class cubeOutTransformer = CubeOutTransformer.class;
  public static Class depthPageTransformer = DepthPageTransformer.class;
  public static Class flipHorizontalTransformer = FlipHorizontalTransformer.class;
  public static Class flipVerticalTransformer = FlipVerticalTransformer.class;
  public static Class rotateDownTransformer = RotateDownTransformer.class;
  public static Class rotateUpTransformer = RotateUpTransformer.class;
  public static Class scaleInOutTransformer = ScaleInOutTransformer.class;
  public static Class scaleTransformer = ScaleTransformer.class;
  public static Class scaleRightTransformer = ScaleRightTransformer.class;
  public static Class stackTransformer = StackTransformer.class;
  public static Class tabletTransformer = TabletTransformer.class;
  public static Class zoomInTransformer = ZoomInTransformer.class;
  /**
   * The field name differs from the class it holds: zoomOutTransformer refers to ZoomOutTranformer
   * exactly as imported.
   */
  public static Class zoomOutTransformer = ZoomOutTranformer.class;
  public static Class zoomOutSlideTransformer = ZoomOutSlideTransformer.class;

}
