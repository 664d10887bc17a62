/*
 * Realm accessor pairs for a vessel: id, name, hull id and other particulars held as text, an
 * image path with hasImage, and the selected flag.
 */
package io.realm;

public interface VesselRealmProxyInterface {
    public int realmGet$vesselId();
    public void realmSet$vesselId(int value);
    public String realmGet$shipName();
    public void realmSet$shipName(String value);
    public String realmGet$hullId();
    public void realmSet$hullId(String value);
    public String realmGet$model();
    public void realmSet$model(String value);
    public String realmGet$engno();
    public void realmSet$engno(String value);
    /**
     * Dimensions such as loa, beam, lwl, draft and displacement are Strings, so any arithmetic
     * needs parsing.
     */
    public String realmGet$loa();
    public void realmSet$loa(String value);
    public String realmGet$beam();
    public void realmSet$beam(String value);
    public String realmGet$manufacture();
    public void realmSet$manufacture(String value);
    public String realmGet$lwl();
    public void realmSet$lwl(String value);
    public String realmGet$draft();
    public void realmSet$draft(String value);
    public String realmGet$displacement();
    public void realmSet$displacement(String value);
    public String realmGet$officialNo();
    public void realmSet$officialNo(String value);
    public String realmGet$sGuid();
    public void realmSet$sGuid(String value);
    public String realmGet$imagePath();
    public void realmSet$imagePath(String value);
    public boolean realmGet$hasImage();
    public void realmSet$hasImage(boolean value);
    /**
     * SharedPreferenceUtils finds the vessel whose selected flag is true and labels it with its
     * shipName.
     */
    public boolean realmGet$selected();
    public void realmSet$selected(boolean value);
}
