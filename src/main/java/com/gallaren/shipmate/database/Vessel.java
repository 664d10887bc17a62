/*
 * Describes one vessel as a Realm object keyed by vesselId, holding its name, dimensions, engine,
 * maker, identifiers and image details. The public accessors forward to the realmGet$ and
 * realmSet$ methods, which alone touch the fields, and toString builds a debug line through the
 * same realmGet$ calls. The class has no Gson annotations, so if Gson serialises it, the raw field
 * names are the keys.
 */
package com.gallaren.shipmate.database;

import io.realm.RealmObject;
import io.realm.VesselRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class Vessel extends RealmObject implements VesselRealmProxyInterface {


    /**
     * The primary key is a primitive int, so a Vessel created without setVesselId has id 0.
     * Because Realm keeps the key unique, two such vessels cannot be stored as separate rows.
     */
    @PrimaryKey
    private int vesselId;
    private String sGuid;
    private String shipName;
    /**
     * The measurements lwl, loa, beam, draft and displacement are free-form strings. Nothing here
     * parses them or attaches a unit, so callers doing arithmetic must parse them and handle bad
     * text themselves.
     */
    private String lwl;
    private String loa;
    private String beam;
    private String engno;
    private String manufacture;
    private String model;
    /**
     * selected is an independent flag on each row. Nothing in this class clears it on other
     * vessels, so keeping a single selected vessel is up to the callers.
     */
    private boolean selected;
    private String hullId;
    private String draft;
    private String displacement;
    private String officialNo;
    /**
     * hasImage and imagePath are set separately and never checked against each other, so hasImage
     * can be true while imagePath is null.
     */
    private boolean hasImage;
    private String imagePath;



    public int getVesselId() {
        return realmGet$vesselId();
    }

    public void setVesselId(int vesselId) {
        realmSet$vesselId(vesselId);
    }

    public String getsGuid() {
        return realmGet$sGuid();
    }

    public void setsGuid(String sGuid) {
        realmSet$sGuid(sGuid);
    }

    public String getShipName() {
        return realmGet$shipName();
    }

    public void setShipName(String shipName) {realmSet$shipName(shipName); }

    public String getLwl() {
        return realmGet$lwl();
    }

    public void setLwl(String lwl) {realmSet$lwl(lwl); }

    public String getLoa() {
        return realmGet$loa();
    }

    public void setLoa(String loa) {realmSet$loa(loa); }

    public String getBeam() {
        return realmGet$beam();
    }

    public void setBeam(String beam) {realmSet$beam(beam); }

    public String getEngno() {
        return realmGet$engno();
    }

    public void setEngno(String engno) { realmSet$engno(engno); }

    public String getManufacture() {
        return realmGet$manufacture();
    }

    public void setManufacture(String manufacture) {realmSet$manufacture(manufacture); }

    public String getModel() {
        return realmGet$model();
    }

    public void setModel(String model) {realmSet$model(model); }

    /**
     * isSelected and isHasImage return primitive booleans, so a flag that was never set reads as
     * false.
     */
    public boolean isSelected() {return realmGet$selected(); }

    public void setSelected(boolean selected) { realmSet$selected(selected); }

    public String getHullId() {return realmGet$hullId(); }

    public void setHullId(String hullId) {realmSet$hullId(hullId); }

    public String getDraft() { return realmGet$draft();}

    public void setDraft(String draft) { realmSet$draft(draft);}

    public String getDisplacement() {return realmGet$displacement();}

    public void setDisplacement(String displacement) {realmSet$displacement(displacement);}

    public String getOfficialNo() {return realmGet$officialNo();}

    public void setOfficialNo(String officialNo) { realmSet$officialNo(officialNo);}

    public boolean isHasImage() {
        return realmGet$hasImage();
    }

    public void setHasImage(boolean hasImage) {realmSet$hasImage(hasImage);}

    public String getImagePath() {
        return realmGet$imagePath();
    }

    public void setImagePath(String imagePath) {realmSet$imagePath(imagePath);}

    /**
     * Reads every value through realmGet$, so the same code works for a managed instance. String
     * values are wrapped in single quotes and nulls print literally, so a fresh vessel prints
     * Vessel{vesselId='0', sGuid='null', shipName='null', and so on.
     */
    @Override
    public String toString() {

        // selected and hasImage are the only values printed without quotes. vesselId is an int but
        // is still quoted.
        return "Vessel{" +
                "vesselId='" + realmGet$vesselId() + '\'' +
                ", sGuid='" + realmGet$sGuid() + '\'' +
                ", shipName='" + realmGet$shipName() + '\'' +
                ", lwl='" + realmGet$lwl() + '\'' +
                ", loa='" + realmGet$loa() + '\'' +
                ", beam='" + realmGet$beam() + '\'' +
                ", engno='" + realmGet$engno() + '\'' +
                ", manufacture='" + realmGet$manufacture() + '\'' +
                ", model='" + realmGet$model() + '\'' +
                ", selected=" + realmGet$selected() +
                ", hullId='" + realmGet$hullId() + '\'' +
                ", draft='" + realmGet$draft() + '\'' +
                ", displacement='" + realmGet$displacement() + '\'' +
                ", officialNo='" + realmGet$officialNo() + '\'' +
                ", hasImage=" + realmGet$hasImage() +
                ", imagePath='" + realmGet$imagePath() + '\'' +
                '}';
    }

    /**
     * These overrides are plain field reads and writes. Realm's proxy for a managed Vessel
     * overrides them, so the public accessors and toString reach stored data instead.
     */
    @Override
    public String realmGet$beam() {
        return beam;
    }

    @Override
    public String realmGet$displacement() {
        return displacement;
    }

    @Override
    public String realmGet$draft() {
        return draft;
    }

    @Override
    public String realmGet$engno() {
        return engno;
    }

    @Override
    public boolean realmGet$hasImage() {
        return hasImage;
    }

    @Override
    public String realmGet$hullId() {
        return hullId;
    }

    @Override
    public String realmGet$imagePath() {
        return imagePath;
    }

    @Override
    public String realmGet$loa() {
        return loa;
    }

    @Override
    public String realmGet$lwl() {
        return lwl;
    }

    @Override
    public String realmGet$manufacture() {
        return manufacture;
    }

    @Override
    public String realmGet$model() {
        return model;
    }

    @Override
    public String realmGet$officialNo() {
        return officialNo;
    }

    @Override
    public String realmGet$sGuid() {
        return sGuid;
    }

    @Override
    public boolean realmGet$selected() {
        return selected;
    }

    @Override
    public String realmGet$shipName() {
        return shipName;
    }

    @Override
    public int realmGet$vesselId() {
        return vesselId;
    }

    @Override
    public void realmSet$beam(String value) {
        this.beam = value;
    }

    @Override
    public void realmSet$displacement(String value) {
            this.displacement = value;
    }

    @Override
    public void realmSet$draft(String value)
    {
        this.draft = value;
    }

    @Override
    public void realmSet$engno(String value)
    {
        this.engno = value;
    }

    @Override
    public void realmSet$hasImage(boolean value) {
        this.hasImage = value;
    }

    @Override
    public void realmSet$hullId(String value) {
        this.hullId = value;
    }

    @Override
    public void realmSet$imagePath(String value) {
        this.imagePath = value;
    }

    @Override
    public void realmSet$loa(String value) {
        this.loa = value;
    }

    @Override
    public void realmSet$lwl(String value) {
        this.lwl = value;
    }

    @Override
    public void realmSet$manufacture(String value) {
        this.manufacture = value;
    }

    @Override
    public void realmSet$model(String value) {
        this.model = value;
    }


    @Override
    public void realmSet$officialNo(String value) {
        this.officialNo = value;
    }

    @Override
    public void realmSet$sGuid(String value) {
        this.sGuid = value;
    }

    @Override
    public void realmSet$selected(boolean value) {
        this.selected = value;
    }

    @Override
    public void realmSet$shipName(String value) {
        this.shipName = value;
    }

    /**
     * Assigns the key with no check. Realm enforces uniqueness against stored vessels only when
     * the object is stored.
     */
    @Override
    public void realmSet$vesselId(int value) {
        this.vesselId = value;
    }

}
