/*
 * Holds one JSON record as plain fields that Gson fills by reflection, with each field bound to a
 * key by its SerializedName annotation. The three cover keys and the detail image list parse into
 * their own model types, so a single fromJson call builds the whole tree. Every field is a
 * reference type, so a key missing from the input leaves its field null rather than zero. The
 * accessors only read and write fields, with no checks or conversion.
 */
package com.quavonor.bodyeditor.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No constructor is declared, so Gson uses the implicit public no-argument one, and the field
 * initialisers run before any key is read.
 */
public class Argument
{

    /**
     * Expose only has an effect when the Gson instance is built with
     * excludeFieldsWithoutExposeAnnotation; a plain new Gson() maps these fields by their
     * SerializedName keys either way.
     */
    @SerializedName("previewBackgroundColor")
    @Expose
    private String previewBackgroundColor;
    /**
     * The key is capitalised and the field is not; the annotation carries the mapping. The value
     * is held as Float, so a fractional price parses.
     */
    @SerializedName("IAPPriceFloat")
    @Expose
    private Float iAPPriceFloat;
    @SerializedName("bundleId")
    @Expose
    private String bundleId;
    @SerializedName("IAPItemId")
    @Expose
    private String iAPItemId;
    /**
     * Gson reads this key as a whole number, so a value such as 3.5 fails with a syntax exception
     * and is not rounded.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("payitems")
    @Expose
    private String payitems;
    @SerializedName("displayName")
    @Expose
    private String displayName;
    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("binaryData")
    @Expose
    private String binaryData;
    /**
     * Each cover key must hold a JSON object or null. If the key is absent or null, the field
     * stays null. A string or array under the key makes parsing fail.
     */
    @SerializedName("mainCover")
    @Expose
    private MainCover mainCover;
    @SerializedName("squareMainCover")
    @Expose
    private SquareMainCover squareMainCover;
    @SerializedName("longMainCover")
    @Expose
    private LongMainCover longMainCover;
    @SerializedName("iconValue")
    @Expose
    private String iconValue;
    /**
     * The explicit null matches the default, so an absent key gives a null list, not an empty one,
     * and callers that iterate it must check for null first.
     */
    @SerializedName("detailmages")
    @Expose
    private List<DetailImage> detailImages = null;
    @SerializedName("detailDescription")
    @Expose
    private String detailDescription;
    /**
     * This field and the other Integer flags after it take numbers, not JSON booleans. A true or
     * false under these keys makes Gson throw while parsing.
     */
    @SerializedName("isNew")
    @Expose
    private Integer isNew;
    @SerializedName("isVip")
    @Expose
    private Integer isVip;
    @SerializedName("colorful")
    @Expose
    private Integer colorful;
    @SerializedName("unlockType")
    @Expose
    private Integer unlockType;
    @SerializedName("videoUrl")
    @Expose
    private String videoUrl;
    @SerializedName("ver")
    @Expose
    private Integer ver;
    @SerializedName("blendMode")
    @Expose
    private Integer blendMode;
    @SerializedName("sloganBgColor")
    @Expose
    private String sloganBgColor;
    @SerializedName("marketType")
    @Expose
    private Integer marketType;
    @SerializedName("materialType")
    @Expose
    private Integer materialType;
    @SerializedName("marketUrl")
    @Expose
    private String marketUrl;
    @SerializedName("isLimitedFree")
    @Expose
    private Integer isLimitedFree;
    /**
     * With element type Object, Gson keeps elements in generic form: objects become maps, arrays
     * become lists, and every number becomes a Double, so an element 2 comes back as 2.0.
     */
    @SerializedName("payInfo")
    @Expose
    private List<Object> payInfo = null;

    public String getPreviewBackgroundColor() {
        return previewBackgroundColor;
    }

    public void setPreviewBackgroundColor(String previewBackgroundColor) {
        this.previewBackgroundColor = previewBackgroundColor;
    }

    /**
     * Returns null when the key was missing, so float p = getIAPPriceFloat() throws a
     * NullPointerException on unboxing; compare against null first.
     */
    public Float getIAPPriceFloat() {
        return iAPPriceFloat;
    }

    public void setIAPPriceFloat(Float iAPPriceFloat) {
        this.iAPPriceFloat = iAPPriceFloat;
    }

    public String getBundleId() {
        return bundleId;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public String getIAPItemId() {
        return iAPItemId;
    }

    public void setIAPItemId(String iAPItemId) {
        this.iAPItemId = iAPItemId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPayitems() {
        return payitems;
    }

    public void setPayitems(String payitems) {
        this.payitems = payitems;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getBinaryData() {
        return binaryData;
    }

    public void setBinaryData(String binaryData) {
        this.binaryData = binaryData;
    }

    public MainCover getMainCover() {
        return mainCover;
    }

    public void setMainCover(MainCover mainCover) {
        this.mainCover = mainCover;
    }

    public SquareMainCover getSquareMainCover() {
        return squareMainCover;
    }

    public void setSquareMainCover(SquareMainCover squareMainCover) {
        this.squareMainCover = squareMainCover;
    }

    public LongMainCover getLongMainCover() {
        return longMainCover;
    }

    public void setLongMainCover(LongMainCover longMainCover) {
        this.longMainCover = longMainCover;
    }

    public String getIconValue() {
        return iconValue;
    }

    public void setIconValue(String iconValue) {
        this.iconValue = iconValue;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object too.
     */
    public List<DetailImage> getDetailImages() {
        return detailImages;
    }

    /**
     * Stores the reference as given, without a copy, and accepts null; later edits to the caller's
     * list change what the getter returns.
     */
    public void setDetailImages(List<DetailImage> detailImages) {
        this.detailImages = detailImages;
    }

    public String getDetailDescription() {
        return detailDescription;
    }

    public void setDetailDescription(String detailDescription) {
        this.detailDescription = detailDescription;
    }

    public Integer getIsNew() {
        return isNew;
    }

    public void setIsNew(Integer isNew) {
        this.isNew = isNew;
    }

    public Integer getIsVip() {
        return isVip;
    }

    public void setIsVip(Integer isVip) {
        this.isVip = isVip;
    }

    public Integer getColorful() {
        return colorful;
    }

    public void setColorful(Integer colorful) {
        this.colorful = colorful;
    }

    public Integer getUnlockType() {
        return unlockType;
    }

    public void setUnlockType(Integer unlockType) {
        this.unlockType = unlockType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public Integer getVer() {
        return ver;
    }

    public void setVer(Integer ver) {
        this.ver = ver;
    }

    public Integer getBlendMode() {
        return blendMode;
    }

    public void setBlendMode(Integer blendMode) {
        this.blendMode = blendMode;
    }

    public String getSloganBgColor() {
        return sloganBgColor;
    }

    public void setSloganBgColor(String sloganBgColor) {
        this.sloganBgColor = sloganBgColor;
    }

    public Integer getMarketType() {
        return marketType;
    }

    public void setMarketType(Integer marketType) {
        this.marketType = marketType;
    }

    public Integer getMaterialType() {
        return materialType;
    }

    public void setMaterialType(Integer materialType) {
        this.materialType = materialType;
    }

    public String getMarketUrl() {
        return marketUrl;
    }

    public void setMarketUrl(String marketUrl) {
        this.marketUrl = marketUrl;
    }

    public Integer getIsLimitedFree() {
        return isLimitedFree;
    }

    public void setIsLimitedFree(Integer isLimitedFree) {
        this.isLimitedFree = isLimitedFree;
    }

    /**
     * Elements come back in the generic form described at the field, so reading them takes casts
     * such as to Map or Double.
     */
    public List<Object> getPayInfo() {
        return payInfo;
    }

    /**
     * Leaving this or any other field null makes a default Gson toJson call omit that key from the
     * output.
     */
    public void setPayInfo(List<Object> payInfo) {
        this.payInfo = payInfo;
    }

}
