/*
 * Maps the same JSON keys as Argument onto plain fields that Gson fills by reflection, each field
 * bound to its key by a SerializedName annotation. Its covers and detail images parse into the
 * underscore-suffixed model types, so the two classes can't be assigned to each other even though
 * their keys match. Every field is boxed or a reference, so any key absent from the input leaves
 * null. The getters and setters pass values straight through without checks.
 */
package com.quavonor.bodyeditor.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Without a declared constructor, Gson calls the implicit no-argument one, so the null
 * initialisers below are in place before parsing fills fields.
 */
public class Argument_
{

    /**
     * Expose matters only if Gson is built with excludeFieldsWithoutExposeAnnotation; otherwise
     * these fields are serialised and parsed by their SerializedName keys regardless.
     */
    @SerializedName("previewBackgroundColor")
    @Expose
    private String previewBackgroundColor;
    /**
     * The capitalised key maps onto a lower-case field through the annotation. The field is a
     * Float, so a value like 1.5 under this key parses.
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
     * Whole numbers only: Gson rejects a value like 7.5 here with a syntax exception instead of
     * truncating it.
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
     * The cover keys must each hold a JSON object or null. A missing key leaves the field null,
     * and a string or array value makes the whole parse fail.
     */
    @SerializedName("mainCover")
    @Expose
    private MainCover_ mainCover;
    @SerializedName("squareMainCover")
    @Expose
    private SquareMainCover_ squareMainCover;
    @SerializedName("longMainCover")
    @Expose
    private LongMainCover_ longMainCover;
    @SerializedName("iconValue")
    @Expose
    private String iconValue;
    /**
     * Absent keys produce null here, not an empty list, since the initialiser only restates the
     * default.
     */
    @SerializedName("detailmages")
    @Expose
    private List<DetailImage_> detailImages = null;
    @SerializedName("detailDescription")
    @Expose
    private String detailDescription;
    /**
     * The Integer flags from here on accept JSON numbers only; a boolean true under any of these
     * keys makes Gson throw during parsing.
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
     * Gson parses untyped elements generically, as maps for objects, lists for arrays and Double
     * for every number, so 5 arrives as 5.0.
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
     * May return null when the input lacked the key. Unboxing it into a float primitive then
     * throws NullPointerException.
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

    public MainCover_ getMainCover() {
        return mainCover;
    }

    public void setMainCover(MainCover_ mainCover) {
        this.mainCover = mainCover;
    }

    public SquareMainCover_ getSquareMainCover() {
        return squareMainCover;
    }

    public void setSquareMainCover(SquareMainCover_ squareMainCover) {
        this.squareMainCover = squareMainCover;
    }

    public LongMainCover_ getLongMainCover() {
        return longMainCover;
    }

    public void setLongMainCover(LongMainCover_ longMainCover) {
        this.longMainCover = longMainCover;
    }

    public String getIconValue() {
        return iconValue;
    }

    public void setIconValue(String iconValue) {
        this.iconValue = iconValue;
    }

    /**
     * Returns the same list instance the object holds, so a caller's edits change this object's
     * state.
     */
    public List<DetailImage_> getDetailImages() {
        return detailImages;
    }

    /**
     * The reference is kept as passed, null included, so the caller and this object share one list
     * afterwards.
     */
    public void setDetailImages(List<DetailImage_> detailImages) {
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
     * Callers must cast the generic elements, for example to Map or Double, before reading them.
     */
    public List<Object> getPayInfo() {
        return payInfo;
    }

    /**
     * A null field, this one included, is left out entirely by a default Gson toJson call.
     */
    public void setPayInfo(List<Object> payInfo) {
        this.payInfo = payInfo;
    }

}
