/*
 * Holds the camera's effect presets as constant string arrays: a one-entry default set, then
 * thirteen named sets. Each named set is a configs array and a titles array, with three entries
 * each at matching indexes. A config chains steps, each opened by an '@' keyword and followed by
 * its own numbers, so one rule can combine several adjustments. Nothing here computes or changes
 * them, and being static, every reader shares the same arrays.
 */
package app.core.camera.effects;

/**
 * The camera's effect sets, in the order the picker lists them (none and random, then lomo to
 * vivid). Each config is a filter rule for the camera view and also the preference key of its
 * intensity, so no two are alike; each set's titles name its configs one by one.
 */
public class EffectNames {
    /**
     * Holds the single entry "none"; unlike the named sets, it has no titles array to pair with.
     */
    public static final String[] defaultEffects = {"none"};
    public static final String[] lomoConfigs = {"@adjust saturation 1.2 @vignette 0.2 0.8", "@adjust contrast 1.3 @vignette 0.3 0.7", "@adjust brightness -0.1 @vignette 0.1 0.9"};
    public static final String[] lomoTitles = {"Lomo 1", "Lomo 2", "Lomo 3"};
    /**
     * Each selfie config starts with a bilateral beautify step whose first two numbers rise from
     * entry to entry; the second and third entries then add a brightness or a saturation step.
     */
    public static final String[] bestSelfieConfigs = {"@beautify bilateral 10 4 1", "@beautify bilateral 20 6 1 @adjust brightness 0.05", "@beautify bilateral 30 8 1 @adjust saturation 1.1"};
    public static final String[] bestSelfieTitles = {"Best selfie 1", "Best selfie 2", "Best selfie 3"};
    /**
     * Every black and white config starts with saturation 0, and the second and third then add a
     * contrast or a brightness step after it.
     */
    public static final String[] blackWhiteConfigs = {"@adjust saturation 0", "@adjust saturation 0 @adjust contrast 1.4", "@adjust saturation 0 @adjust brightness 0.1"};
    public static final String[] blackWhiteTitles = {"Black white 1", "Black white 2", "Black white 3"};
    public static final String[] lightColorConfigs = {"@adjust brightness 0.15", "@adjust brightness 0.2 @adjust saturation 0.9", "@adjust exposure 0.4"};
    public static final String[] lightColorTitles = {"Light color 1", "Light color 2", "Light color 3"};
    public static final String[] darkColorConfigs = {"@adjust brightness -0.15", "@adjust brightness -0.2 @adjust contrast 1.2", "@adjust exposure -0.4"};
    public static final String[] darkColorTitles = {"Dark color 1", "Dark color 2", "Dark color 3"};
    public static final String[] sketchConfigs = {"@style sketch 1", "@style sketch 0.6", "@style edge 1 2"};
    public static final String[] sketchTitles = {"Sketch 1", "Sketch 2", "Sketch 3"};
    public static final String[] vintageConfigs = {"@adjust hsl 0.02 -0.3 0.05", "@adjust hsl 0.05 -0.4 0", "@adjust saturation 0.6 @adjust hsl 0.08 0 0.05"};
    public static final String[] vintageTitles = {"Vintage 1", "Vintage 2", "Vintage 3"};
    public static final String[] blurConfigs = {"@blur lerp 0.3", "@blur lerp 0.6", "@blur lerp 0.9"};
    public static final String[] blurTitles = {"Blur 1", "Blur 2", "Blur 3"};
    /**
     * All three X-ray configs contain an invert step; the first sets saturation 0 before it and
     * the third adds a contrast step after it.
     */
    public static final String[] xrayConfigs = {"@adjust saturation 0 @style invert", "@style invert", "@style invert @adjust contrast 1.5"};
    public static final String[] xrayTitles = {"X-Ray 1", "X-Ray 2", "X-Ray 3"};
    public static final String[] distortionConfigs = {"@style halftone 1.2", "@style emboss 1 2 2", "@style crosshatch 0.03 0.003"};
    public static final String[] distortionTitles = {"Distortion 1", "Distortion 2", "Distortion 3"};
    public static final String[] colorfulConfigs = {"@adjust saturation 1.5", "@adjust saturation 1.8 @adjust contrast 1.1", "@adjust hsv -0.3 -0.3 0.3 0.3 0.3 0.3"};
    public static final String[] colorfulTitles = {"Colorful 1", "Colorful 2", "Colorful 3"};
    /**
     * All three sepia configs first set saturation 0 and then apply an hsl step; only the hsl
     * numbers differ between them.
     */
    public static final String[] sepiaConfigs = {"@adjust saturation 0 @adjust hsl 0.08 0.35 0", "@adjust saturation 0 @adjust hsl 0.1 0.25 0.05", "@adjust saturation 0 @adjust hsl 0.06 0.45 -0.05"};
    public static final String[] sepiaTitles = {"Sepia 1", "Sepia 2", "Sepia 3"};
    public static final String[] vividConfigs = {"@adjust saturation 1.3 @adjust contrast 1.2", "@adjust saturation 1.4 @adjust sharpen 1", "@adjust vibrance 1.5"};
    public static final String[] vividTitles = {"Vivid 1", "Vivid 2", "Vivid 3"};
}
