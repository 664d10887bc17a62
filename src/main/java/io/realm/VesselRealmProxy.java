/*
 * Maps the Vessel model onto a Realm table named class_Vessel, which has sixteen columns. The
 * static methods create that table, or check it, and insert, copy or update rows from JSON, from
 * unmanaged Vessel objects or by writing straight to the native table. Each proxy instance is
 * bound to one row and reads or writes it through realmGet$/realmSet$ pairs. An instance takes its
 * realm, row and column indices from the thread-local BaseRealm.objectContext, so callers must
 * fill that context just before construction and clear it afterwards. vesselId is the primary key:
 * it cannot change once the row exists, and the copy and insert paths find existing rows by it.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.gallaren.shipmate.database.Vessel;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses Vessel so a managed row can stand wherever a Vessel is expected. Every field access
 * goes through the row held in proxyState, using the column positions in columnInfo, rather than
 * through fields of the object.
 */
public class VesselRealmProxy extends Vessel
    implements RealmObjectProxy, VesselRealmProxyInterface {

    /**
     * Holds the position of each Vessel column in the table. Positions are resolved by column
     * name, so accessors stay correct however the columns are ordered in the file. It is Cloneable
     * so a copy can be kept apart from the live instance.
     */
    static final class VesselColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Each of these sixteen fields is the column position of the field with the same name.
         * Accessors pass them straight to Row and Table calls, so they are only meaningful for the
         * table they were resolved against.
         */
        public long vesselIdIndex;
        public long sGuidIndex;
        public long shipNameIndex;
        public long lwlIndex;
        public long loaIndex;
        public long beamIndex;
        public long engnoIndex;
        public long manufactureIndex;
        public long modelIndex;
        public long selectedIndex;
        public long hullIdIndex;
        public long draftIndex;
        public long displacementIndex;
        public long officialNoIndex;
        public long hasImageIndex;
        public long imagePathIndex;

        /**
         * Looks up every column by name in the given table, stores each position in its field and
         * records the same value in a name-keyed map. The map starts with capacity 16, one slot
         * per field.
         */
        VesselColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(16);
            this.vesselIdIndex = getValidColumnIndex(path, table, "Vessel", "vesselId");
            indicesMap.put("vesselId", this.vesselIdIndex);
            this.sGuidIndex = getValidColumnIndex(path, table, "Vessel", "sGuid");
            indicesMap.put("sGuid", this.sGuidIndex);
            this.shipNameIndex = getValidColumnIndex(path, table, "Vessel", "shipName");
            indicesMap.put("shipName", this.shipNameIndex);
            this.lwlIndex = getValidColumnIndex(path, table, "Vessel", "lwl");
            indicesMap.put("lwl", this.lwlIndex);
            this.loaIndex = getValidColumnIndex(path, table, "Vessel", "loa");
            indicesMap.put("loa", this.loaIndex);
            this.beamIndex = getValidColumnIndex(path, table, "Vessel", "beam");
            indicesMap.put("beam", this.beamIndex);
            this.engnoIndex = getValidColumnIndex(path, table, "Vessel", "engno");
            indicesMap.put("engno", this.engnoIndex);
            this.manufactureIndex = getValidColumnIndex(path, table, "Vessel", "manufacture");
            indicesMap.put("manufacture", this.manufactureIndex);
            this.modelIndex = getValidColumnIndex(path, table, "Vessel", "model");
            indicesMap.put("model", this.modelIndex);
            this.selectedIndex = getValidColumnIndex(path, table, "Vessel", "selected");
            indicesMap.put("selected", this.selectedIndex);
            this.hullIdIndex = getValidColumnIndex(path, table, "Vessel", "hullId");
            indicesMap.put("hullId", this.hullIdIndex);
            this.draftIndex = getValidColumnIndex(path, table, "Vessel", "draft");
            indicesMap.put("draft", this.draftIndex);
            this.displacementIndex = getValidColumnIndex(path, table, "Vessel", "displacement");
            indicesMap.put("displacement", this.displacementIndex);
            this.officialNoIndex = getValidColumnIndex(path, table, "Vessel", "officialNo");
            indicesMap.put("officialNo", this.officialNoIndex);
            this.hasImageIndex = getValidColumnIndex(path, table, "Vessel", "hasImage");
            indicesMap.put("hasImage", this.hasImageIndex);
            this.imagePathIndex = getValidColumnIndex(path, table, "Vessel", "imagePath");
            indicesMap.put("imagePath", this.imagePathIndex);

            // Hands the name-to-position map to the base class, so lookups by field name return
            // the same positions as the typed fields above.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites this instance's positions in place with those of another instance. The cast
         * fails with ClassCastException if other is not a VesselColumnInfo. All sixteen fields and
         * the name map are copied, so anything holding this object sees the new positions without
         * needing a fresh reference.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final VesselColumnInfo otherInfo = (VesselColumnInfo) other;
            this.vesselIdIndex = otherInfo.vesselIdIndex;
            this.sGuidIndex = otherInfo.sGuidIndex;
            this.shipNameIndex = otherInfo.shipNameIndex;
            this.lwlIndex = otherInfo.lwlIndex;
            this.loaIndex = otherInfo.loaIndex;
            this.beamIndex = otherInfo.beamIndex;
            this.engnoIndex = otherInfo.engnoIndex;
            this.manufactureIndex = otherInfo.manufactureIndex;
            this.modelIndex = otherInfo.modelIndex;
            this.selectedIndex = otherInfo.selectedIndex;
            this.hullIdIndex = otherInfo.hullIdIndex;
            this.draftIndex = otherInfo.draftIndex;
            this.displacementIndex = otherInfo.displacementIndex;
            this.officialNoIndex = otherInfo.officialNoIndex;
            this.hasImageIndex = otherInfo.hasImageIndex;
            this.imagePathIndex = otherInfo.imagePathIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Delegates to ColumnInfo's clone and narrows the return type, so callers get a
         * VesselColumnInfo without casting.
         */
        @Override
        public final VesselColumnInfo clone() {
            return (VesselColumnInfo) super.clone();
        }

    }
    /**
     * Column positions taken from the object context in injectObjectContext. Every accessor reads
     * from it, so it must match the table of the row held in proxyState.
     */
    private VesselColumnInfo columnInfo;
    /**
     * Null until injectObjectContext runs. Every accessor checks for null and injects first, so an
     * accessor called before the constructor body still finds a realm and row.
     */
    private ProxyState<Vessel> proxyState;
    /**
     * Field names in the same order as the columns are added in initTable and
     * createRealmObjectSchema; vesselId comes first.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("vesselId");
        fieldNames.add("sGuid");
        fieldNames.add("shipName");
        fieldNames.add("lwl");
        fieldNames.add("loa");
        fieldNames.add("beam");
        fieldNames.add("engno");
        fieldNames.add("manufacture");
        fieldNames.add("model");
        fieldNames.add("selected");
        fieldNames.add("hullId");
        fieldNames.add("draft");
        fieldNames.add("displacement");
        fieldNames.add("officialNo");
        fieldNames.add("hasImage");
        fieldNames.add("imagePath");
        // Wrapped as unmodifiable, so callers of getFieldNames cannot add, remove or reorder
        // names.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The Vessel superclass constructor runs first. If it touches an accessor, the lazy check has
     * already injected the context, and this null test keeps that state instead of building a
     * second ProxyState. Marking construction finished ends the phase in which setters honour the
     * accept-default flag and the primary-key setter is silently skipped.
     */
    VesselRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the per-thread context that the creating code filled in just before calling the
     * constructor, as createOrUpdateUsingJsonObject and copyOrUpdate do. If the context was not
     * set, the casts and getters here receive whatever the context last held, so callers must
     * always set it first and clear it in a finally block.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VesselColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Vessel>(Vessel.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Whether setter calls made while construction is still open should write to the row
        // (true) or be dropped (false). See the setters' isUnderConstruction branch.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the realm is still usable, then reads the key column as a long and narrows it to
     * int, the type the model uses for vesselId.
     */
    @SuppressWarnings("cast")
    public int realmGet$vesselId() {
        if (proxyState == null) {
            //noinspection ConstantConditions
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.vesselIdIndex);
    }

    /**
     * The primary key cannot be written through the proxy once it exists: it is only given when
     * the row is created, through createObjectInternal or addEmptyRowWithPrimaryKey.
     */
    public void realmSet$vesselId(int value) {
        if (proxyState == null) {
            //noinspection ConstantConditions
            injectObjectContext();
        }

        // While the object is still being built the row already carries its key, so a default
        // assigned by the model's own initialisation is discarded here rather than rejected.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check comes before the throw, so a call on a closed or invalid realm
        // reports that problem instead of the primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        // Primary Key
        throw new RealmException("Primary key field 'vesselId' cannot be changed after object was created.");
    }

    /**
     * sGuid is a nullable string column, so this can return null as well as any stored string.
     */
    public String realmGet$sGuid() {
        if (proxyState == null) {
            //noinspection ConstantConditions
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sGuidIndex);
    }

    /**
     * Two-phase write. During construction the value is either dropped or written as a default,
     * depending on the context flag. After construction it is written to the row, once the realm
     * has been checked for validity. The other string setters below follow the same steps for
     * their own column.
     */
    public void realmSet$sGuid(String value) {
        if (proxyState == null) {
            //noinspection ConstantConditions
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // With accept-default false (as in the update paths, which pass false), values
            // assigned while the object is still being built never reach the row, so an existing
            // row keeps its stored sGuid.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through the Table with the trailing true flag, marking the value as a default
            // rather than a normal edit. The null check picks setNull, because setString is only
            // ever called with a non-null value.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sGuidIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.sGuidIndex, row.getIndex(), (String) value, true);
            }
            return;
        }
        // Outside construction the realm is checked first, so a write on an invalid realm fails
        // before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // A null argument clears the column with setNull. This works because initTable and
        // validateTable both require sGuid to be nullable.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sGuidIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.sGuidIndex, (String) value);
        }
    }

    /**
     * Reads the nullable shipName column, so the result may be null.
     */
    public String realmGet$shipName() {
        if (proxyState == null) {
            //noinspection ConstantConditions
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shipNameIndex);
    }

    /**
     * Same two-phase write as realmSet$sGuid, applied to the shipName column. During construction
     * with accept-default false, the value is discarded.
     */
    public void realmSet$shipName(String value) {
        if (proxyState == null) {
            //noinspection ConstantConditions
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shipNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.shipNameIndex, row.getIndex(), (String) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shipNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.shipNameIndex, (String) value);
        }
    }

    /**
     * Reads the nullable lwl string column. Any text the caller stored comes back unchanged, since
     * no numeric parsing is done here.
     */
    public String realmGet$lwl() {
        if (proxyState == null) {
            //noinspection ConstantConditions
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lwlIndex);
    }

    /**
     * Same two-phase write as realmSet$sGuid, applied to the lwl column. A null value becomes
     * setNull in both phases.
     */
    public void realmSet$lwl(String value) {
        if (proxyState == null) {
            //noinspection ConstantConditions
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lwlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lwlIndex, row.getIndex(), (String) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lwlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lwlIndex, (String) value);
        }
    }

    /**
     * Reads the nullable loa string column, checking realm validity first.
     */
    public String realmGet$loa() {
        if (proxyState == null) {
            //noinspection ConstantConditions
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.loaIndex);
    }

    /**
     * Same two-phase write as realmSet$sGuid, applied to the loa column.
     */
    public void realmSet$loa(String value) {
        if (proxyState == null) {
            //noinspection ConstantConditions
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.loaIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.loaIndex, row.getIndex(), (String) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.loaIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.loaIndex, (String) value);
        }
    }

    /**
     * Reads the nullable beam string column, checking realm validity first.
     */
    public String realmGet$beam() {
        if (proxyState == null) {
            //noinspection ConstantConditions
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.beamIndex);
    }

    /**
     * Same two-phase write as realmSet$sGuid, applied to the beam column.
     */
    public void realmSet$beam(String value) {
        if (proxyState == null) {
            //noinspection ConstantConditions
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.beamIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.beamIndex, row.getIndex(), (String) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.beamIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.beamIndex, (String) value);
        }
    }

    /**
     * Reads the nullable engno string column, checking realm validity first.
     */
    public String realmGet$engno() {
        if (proxyState == null) {
            //noinspection ConstantConditions
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.engnoIndex);
    }

    /**
     * Same two-phase write as realmSet$sGuid, applied to the engno column.
     */
    public void realmSet$engno(String value) {
        if (proxyState == null) {
            //noinspection ConstantConditions
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.engnoIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.engnoIndex, row.getIndex(), (String) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.engnoIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.engnoIndex, (String) value);
        }
    }

    /**
     * Reads the nullable manufacture string column, checking realm validity first.
     */
    public String realmGet$manufacture() {
        if (proxyState == null) {
            //noinspection ConstantConditions
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.manufactureIndex);
    }

    /**
     * Same two-phase write as realmSet$sGuid, applied to the manufacture column.
     */
    public void realmSet$manufacture(String value) {
        if (proxyState == null) {
            //noinspection ConstantConditions
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.manufactureIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.manufactureIndex, row.getIndex(), (String) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.manufactureIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.manufactureIndex, (String) value);
        }
    }

    /**
     * Reads the nullable model string column, checking realm validity first.
     */
    public String realmGet$model() {
        if (proxyState == null) {
            //noinspection ConstantConditions
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.modelIndex);
    }

    /**
     * Same two-phase write as realmSet$sGuid, applied to the model column.
     */
    public void realmSet$model(String value) {
        if (proxyState == null) {
            //noinspection ConstantConditions
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modelIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.modelIndex, row.getIndex(), (String) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modelIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.modelIndex, (String) value);
        }
    }

    /**
     * selected is a non-nullable boolean column (see initTable and validateTable), so a primitive
     * boolean is returned directly.
     */
    public boolean realmGet$selected() {
        if (proxyState == null) {
            //noinspection ConstantConditions
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.selectedIndex);
    }

    /**
     * Same construction and validity handling as the string setters, but with no null branch: the
     * argument is a primitive and the column is not nullable.
     */
    public void realmSet$selected(boolean value) {
        if (proxyState == null) {
            //noinspection ConstantConditions
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.selectedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.selectedIndex, value);
    }

    /**
     * Reads the nullable hullId string column, checking realm validity first.
     */
    public String realmGet$hullId() {
        if (proxyState == null) {
            //noinspection ConstantConditions
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hullIdIndex);
    }

    /**
     * Same two-phase write as realmSet$sGuid, applied to the hullId column.
     */
    public void realmSet$hullId(String value) {
        if (proxyState == null) {
            //noinspection ConstantConditions
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hullIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.hullIdIndex, row.getIndex(), (String) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hullIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.hullIdIndex, (String) value);
        }
    }

    /**
     * Reads the nullable draft string column, checking realm validity first.
     */
    public String realmGet$draft() {
        if (proxyState == null) {
            //noinspection ConstantConditions
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.draftIndex);
    }

    /**
     * Same two-phase write as realmSet$sGuid, applied to the draft column.
     */
    public void realmSet$draft(String value) {
        if (proxyState == null) {
            //noinspection ConstantConditions
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.draftIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.draftIndex, row.getIndex(), (String) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.draftIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.draftIndex, (String) value);
        }
    }

    /**
     * Reads the nullable displacement string column, checking realm validity first.
     */
    public String realmGet$displacement() {
        if (proxyState == null) {
            //noinspection ConstantConditions
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.displacementIndex);
    }

    /**
     * Same two-phase write as realmSet$sGuid, applied to the displacement column.
     */
    public void realmSet$displacement(String value) {
        if (proxyState == null) {
            //noinspection ConstantConditions
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.displacementIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.displacementIndex, row.getIndex(), (String) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displacementIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.displacementIndex, (String) value);
        }
    }

    /**
     * Reads the nullable officialNo string column, checking realm validity first.
     */
    public String realmGet$officialNo() {
        if (proxyState == null) {
            //noinspection ConstantConditions
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.officialNoIndex);
    }

    /**
     * Same two-phase write as realmSet$sGuid, applied to the officialNo column.
     */
    public void realmSet$officialNo(String value) {
        if (proxyState == null) {
            //noinspection ConstantConditions
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.officialNoIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.officialNoIndex, row.getIndex(), (String) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.officialNoIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.officialNoIndex, (String) value);
        }
    }

    /**
     * hasImage is the second non-nullable boolean column, read the same way as selected.
     */
    public boolean realmGet$hasImage() {
        if (proxyState == null) {
            //noinspection ConstantConditions
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasImageIndex);
    }

    /**
     * Same boolean write as realmSet$selected, applied to the hasImage column, with no null
     * branch.
     */
    public void realmSet$hasImage(boolean value) {
        if (proxyState == null) {
            //noinspection ConstantConditions
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasImageIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasImageIndex, value);
    }

    /**
     * Reads the nullable imagePath string column, checking realm validity first.
     */
    public String realmGet$imagePath() {
        if (proxyState == null) {
            //noinspection ConstantConditions
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imagePathIndex);
    }

    /**
     * Same two-phase write as realmSet$sGuid, applied to the imagePath column.
     */
    public void realmSet$imagePath(String value) {
        if (proxyState == null) {
            //noinspection ConstantConditions
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imagePathIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.imagePathIndex, row.getIndex(), (String) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imagePathIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.imagePathIndex, (String) value);
        }
    }

    /**
     * Returns the schema entry for Vessel, creating it with sixteen properties only if the schema
     * does not yet contain one. The three flags on each Property line up with initTable: vesselId
     * is primary, indexed and required; the two booleans are only required; every string has all
     * three false.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("Vessel")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("Vessel");
            realmObjectSchema.add(new Property("vesselId", RealmFieldType.INTEGER, true, true, true));
            realmObjectSchema.add(new Property("sGuid", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("shipName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("lwl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("loa", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("beam", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("engno", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("manufacture", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("model", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("selected", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("hullId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("draft", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("displacement", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("officialNo", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("hasImage", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("imagePath", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        // An existing entry is returned as it is; its properties are not compared with the list
        // above.
        return realmSchema.get("Vessel");
    }

    /**
     * Creates class_Vessel with its columns in the same order as FIELD_NAMES, but only when the
     * table is absent. The search index and primary key on vesselId are set here because
     * validateTable rejects a table lacking either.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_Vessel")) {
            // hasTable was false, so this call creates the table the columns are then added to.
            Table table = sharedRealm.getTable("class_Vessel");
            table.addColumn(RealmFieldType.INTEGER, "vesselId", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "sGuid", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "shipName", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "lwl", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "loa", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "beam", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "engno", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "manufacture", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "model", Table.NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "selected", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "hullId", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "draft", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "displacement", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "officialNo", Table.NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "hasImage", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "imagePath", Table.NULLABLE);
            // The index is added before setPrimaryKey, and both refer to the column that was just
            // added as vesselId.
            table.addSearchIndex(table.getColumnIndex("vesselId"));
            table.setPrimaryKey("vesselId");
            return table;
        }
        // An existing table is returned without any checks; validateTable is what compares its
        // layout with the model.
        return sharedRealm.getTable("class_Vessel");
    }

    /**
     * Checks an existing class_Vessel table against the model. The order is: table exists, column
     * count, primary key, then for each field its presence, its type and whether it may hold null.
     * Any mismatch throws RealmMigrationNeededException, carrying the realm path. The one
     * exception is a nullable key column that holds nulls, which throws IllegalStateException. On
     * success it returns the column positions that accessors and the insert methods use.
     */
    public static VesselColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_Vessel")) {
            Table table = sharedRealm.getTable("class_Vessel");
            final long columnCount = table.getColumnCount();
            // Example: 15 columns always throws "less than expected". 17 columns is only logged at
            // debug level when allowExtraColumns is true, and throws otherwise. Exactly 16 skips
            // this block.
            if (columnCount != 16) {
                if (columnCount < 16) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 16 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.debug("Field count is more than expected - expected 16 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 16 but was " + columnCount);
                }
            }
            // Maps every column name to its type, so each field can later be found by name
            // whatever its position in the table.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // Resolves positions by name before the checks that follow, because the primary-key
            // and nullability tests need those positions.
            final VesselColumnInfo columnInfo = new VesselColumnInfo(sharedRealm.getPath(), table);

            // A missing primary key and a key on another column are reported separately; the
            // second message names the column that currently holds the key.
            if (!table.hasPrimaryKey()) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'vesselId' in existing Realm file. @PrimaryKey was added.");
            } else {
                // Compares the table's key column with the position resolved by name for vesselId.
                // Example: if the key sits on column 3 but vesselId resolves to 0, this throws.
                if (table.getPrimaryKey() != columnInfo.vesselIdIndex) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field vesselId");
                }
            }

            if (!columnTypes.containsKey("vesselId")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'vesselId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("vesselId") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'vesselId' in existing Realm file.");
            }
            // A nullable key column is accepted only when no row holds null in it. findFirstNull
            // returns NO_MATCH when every row has a value, and otherwise this throws
            // IllegalStateException.
            if (table.isColumnNullable(columnInfo.vesselIdIndex)) {
                if (table.findFirstNull(columnInfo.vesselIdIndex) != io.realm.internal.Table.NO_MATCH) {
                    throw new IllegalStateException("Cannot migrate an object with null value in field 'vesselId'. Either maintain the same type for primary key field 'vesselId', or remove the object with null value before migration.");
                }
            }
            // The key column must also carry a search index, matching what initTable sets up.
            if (!table.hasSearchIndex(table.getColumnIndex("vesselId"))) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'vesselId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            if (!columnTypes.containsKey("sGuid")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sGuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("sGuid") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'sGuid' in existing Realm file.");
            }
            // String columns are expected to be nullable. A string column marked non-nullable in
            // the file fails here, and the same rule repeats for each string field below.
            if (!table.isColumnNullable(columnInfo.sGuidIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sGuid' is required. Either set @Required to field 'sGuid' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("shipName")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'shipName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("shipName") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'shipName' in existing Realm file.");
            }
            // Same presence, type and nullable checks as sGuid, applied to shipName.
            if (!table.isColumnNullable(columnInfo.shipNameIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'shipName' is required. Either set @Required to field 'shipName' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("lwl")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lwl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("lwl") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'lwl' in existing Realm file.");
            }
            // Same checks for lwl: the column must be present, a STRING, and nullable.
            if (!table.isColumnNullable(columnInfo.lwlIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lwl' is required. Either set @Required to field 'lwl' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("loa")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'loa' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("loa") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'loa' in existing Realm file.");
            }
            // Same checks for loa: the column must be present, a STRING, and nullable.
            if (!table.isColumnNullable(columnInfo.loaIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'loa' is required. Either set @Required to field 'loa' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("beam")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'beam' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("beam") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'beam' in existing Realm file.");
            }
            // Same checks for beam: the column must be present, a STRING, and nullable.
            if (!table.isColumnNullable(columnInfo.beamIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'beam' is required. Either set @Required to field 'beam' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("engno")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'engno' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("engno") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'engno' in existing Realm file.");
            }
            // Same checks for engno: the column must be present, a STRING, and nullable.
            if (!table.isColumnNullable(columnInfo.engnoIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'engno' is required. Either set @Required to field 'engno' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("manufacture")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'manufacture' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("manufacture") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'manufacture' in existing Realm file.");
            }
            // Same checks for manufacture: the column must be present, a STRING, and nullable.
            if (!table.isColumnNullable(columnInfo.manufactureIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'manufacture' is required. Either set @Required to field 'manufacture' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("model")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'model' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("model") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'model' in existing Realm file.");
            }
            // Same checks for model: the column must be present, a STRING, and nullable.
            if (!table.isColumnNullable(columnInfo.modelIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'model' is required. Either set @Required to field 'model' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("selected")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'selected' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("selected") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'selected' in existing Realm file.");
            }
            // Boolean columns follow the opposite rule: a nullable selected column fails, because
            // the model holds a primitive boolean that cannot represent null.
            if (table.isColumnNullable(columnInfo.selectedIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'selected' does support null values in the existing Realm file. Use corresponding boxed type for field 'selected' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("hullId")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hullId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("hullId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'hullId' in existing Realm file.");
            }
            // Same checks for hullId: the column must be present, a STRING, and nullable.
            if (!table.isColumnNullable(columnInfo.hullIdIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hullId' is required. Either set @Required to field 'hullId' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("draft")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'draft' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("draft") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'draft' in existing Realm file.");
            }
            // Same checks for draft: the column must be present, a STRING, and nullable.
            if (!table.isColumnNullable(columnInfo.draftIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'draft' is required. Either set @Required to field 'draft' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("displacement")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'displacement' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("displacement") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'displacement' in existing Realm file.");
            }
            // Same checks for displacement: the column must be present, a STRING, and nullable.
            if (!table.isColumnNullable(columnInfo.displacementIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'displacement' is required. Either set @Required to field 'displacement' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("officialNo")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'officialNo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("officialNo") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'officialNo' in existing Realm file.");
            }
            // Same checks for officialNo: the column must be present, a STRING, and nullable.
            if (!table.isColumnNullable(columnInfo.officialNoIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'officialNo' is required. Either set @Required to field 'officialNo' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("hasImage")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hasImage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("hasImage") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'hasImage' in existing Realm file.");
            }
            // Same non-nullable rule as selected, applied to the hasImage boolean column.
            if (table.isColumnNullable(columnInfo.hasImageIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hasImage' does support null values in the existing Realm file. Use corresponding boxed type for field 'hasImage' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("imagePath")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'imagePath' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("imagePath") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'imagePath' in existing Realm file.");
            }
            // Same checks for imagePath, the last of the sixteen fields: it must be present, a
            // STRING, and nullable.
            if (!table.isColumnNullable(columnInfo.imagePathIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'imagePath' is required. Either set @Required to field 'imagePath' or migrate using RealmObjectSchema.setNullable().");
            }
            // Reached only when every check above has passed.
            return columnInfo;
        } else {
            // A realm without the table at all is also treated as needing migration.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'Vessel' class is missing from the schema for this Realm.");
        }
    }

    /**
     * The class name with the class_ prefix, the same literal that initTable and validateTable
     * use.
     */
    public static String getTableName() {
        return "class_Vessel";
    }

    /**
     * Returns the shared unmodifiable list, so the same instance is handed to every caller.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or refreshes a managed Vessel from a JSONObject. In update mode it first looks for a
     * row with the same vesselId and wraps it in a proxy. Otherwise, or if no row matches, it
     * creates a row keyed by vesselId. It then applies each field key present in the JSON; absent
     * keys leave the row's value alone, and a JSON null writes null.
     */
    @SuppressWarnings("cast")
    public static Vessel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No field is excluded when a new object is created here.
        final List<String> excludeFields = Collections.emptyList();
        Vessel obj = null;
        if (update) {
            Table table = realm.getTable(Vessel.class);
            final long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // With org.json, isNull is also true when the key is missing. Example: update with no
            // vesselId key skips the lookup, leaves rowIndex at NO_MATCH, and ends at the
            // missing-key throw below.
            if (!json.isNull("vesselId")) {
                // The lookup reads the key as a long, while creation below reads it as an int.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("vesselId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is filled just before the proxy constructor reads it, and cleared in
                // finally, so a failure cannot leave this row's context behind for the next proxy
                // built on the thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Accept-default is false, so defaults assigned while the proxy is being built
                    // do not overwrite the values already stored in the found row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(Vessel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.VesselRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // obj is still null when update was false or no row matched, and a new row is needed.
        if (obj == null) {
            // The key is mandatory for creation. Example: {"shipName":"X"} with update false
            // throws here before any row is made.
            if (!json.has("vesselId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'vesselId'.");
            }
            if (json.isNull("vesselId")) {
                // A JSON null key is passed on as a null primary key. What createObjectInternal
                // then does with it is decided there.
                obj = (io.realm.VesselRealmProxy) realm.createObjectInternal(Vessel.class, null, true, excludeFields);
            } else {
                // The key is read with getInt, so the new row's key is the JSON number as an int.
                obj = (io.realm.VesselRealmProxy) realm.createObjectInternal(Vessel.class, json.getInt("vesselId"), true, excludeFields);
            }
        }
        // Each string field follows the same rule: a missing key leaves the column unchanged, JSON
        // null writes null, and any other value is read with getString.
        if (json.has("sGuid")) {
            if (json.isNull("sGuid")) {
                ((VesselRealmProxyInterface) obj).realmSet$sGuid(null);
            } else {
                ((VesselRealmProxyInterface) obj).realmSet$sGuid((String) json.getString("sGuid"));
            }
        }
        if (json.has("shipName")) {
            if (json.isNull("shipName")) {
                ((VesselRealmProxyInterface) obj).realmSet$shipName(null);
            } else {
                ((VesselRealmProxyInterface) obj).realmSet$shipName((String) json.getString("shipName"));
            }
        }
        if (json.has("lwl")) {
            if (json.isNull("lwl")) {
                ((VesselRealmProxyInterface) obj).realmSet$lwl(null);
            } else {
                ((VesselRealmProxyInterface) obj).realmSet$lwl((String) json.getString("lwl"));
            }
        }
        if (json.has("loa")) {
            if (json.isNull("loa")) {
                ((VesselRealmProxyInterface) obj).realmSet$loa(null);
            } else {
                ((VesselRealmProxyInterface) obj).realmSet$loa((String) json.getString("loa"));
            }
        }
        if (json.has("beam")) {
            if (json.isNull("beam")) {
                ((VesselRealmProxyInterface) obj).realmSet$beam(null);
            } else {
                ((VesselRealmProxyInterface) obj).realmSet$beam((String) json.getString("beam"));
            }
        }
        if (json.has("engno")) {
            if (json.isNull("engno")) {
                ((VesselRealmProxyInterface) obj).realmSet$engno(null);
            } else {
                ((VesselRealmProxyInterface) obj).realmSet$engno((String) json.getString("engno"));
            }
        }
        if (json.has("manufacture")) {
            if (json.isNull("manufacture")) {
                ((VesselRealmProxyInterface) obj).realmSet$manufacture(null);
            } else {
                ((VesselRealmProxyInterface) obj).realmSet$manufacture((String) json.getString("manufacture"));
            }
        }
        if (json.has("model")) {
            if (json.isNull("model")) {
                ((VesselRealmProxyInterface) obj).realmSet$model(null);
            } else {
                ((VesselRealmProxyInterface) obj).realmSet$model((String) json.getString("model"));
            }
        }
        // The column cannot hold null, so an explicit null throws. Fields set above this point
        // have already been written to the row through the proxy's setters.
        if (json.has("selected")) {
            if (json.isNull("selected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'selected' to null.");
            } else {
                ((VesselRealmProxyInterface) obj).realmSet$selected((boolean) json.getBoolean("selected"));
            }
        }
        if (json.has("hullId")) {
            if (json.isNull("hullId")) {
                ((VesselRealmProxyInterface) obj).realmSet$hullId(null);
            } else {
                ((VesselRealmProxyInterface) obj).realmSet$hullId((String) json.getString("hullId"));
            }
        }
        if (json.has("draft")) {
            if (json.isNull("draft")) {
                ((VesselRealmProxyInterface) obj).realmSet$draft(null);
            } else {
                ((VesselRealmProxyInterface) obj).realmSet$draft((String) json.getString("draft"));
            }
        }
        if (json.has("displacement")) {
            if (json.isNull("displacement")) {
                ((VesselRealmProxyInterface) obj).realmSet$displacement(null);
            } else {
                ((VesselRealmProxyInterface) obj).realmSet$displacement((String) json.getString("displacement"));
            }
        }
        if (json.has("officialNo")) {
            if (json.isNull("officialNo")) {
                ((VesselRealmProxyInterface) obj).realmSet$officialNo(null);
            } else {
                ((VesselRealmProxyInterface) obj).realmSet$officialNo((String) json.getString("officialNo"));
            }
        }
        // Same rule as selected for hasImage. By the time this throws, every earlier field in this
        // method has already been written to the row.
        if (json.has("hasImage")) {
            if (json.isNull("hasImage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasImage' to null.");
            } else {
                ((VesselRealmProxyInterface) obj).realmSet$hasImage((boolean) json.getBoolean("hasImage"));
            }
        }
        if (json.has("imagePath")) {
            if (json.isNull("imagePath")) {
                ((VesselRealmProxyInterface) obj).realmSet$imagePath(null);
            } else {
                ((VesselRealmProxyInterface) obj).realmSet$imagePath((String) json.getString("imagePath"));
            }
        }
        // In update mode with a matching key, this is the proxy over the existing row; otherwise
        // it is the newly created object.
        return obj;
    }

    /**
     * Reads one JSON object token by token into a plain Vessel and then hands it to copyToRealm.
     * Unlike createOrUpdateUsingJsonObject, it has no update mode and never looks for an existing
     * row itself.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Vessel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // obj is a plain Vessel, not a proxy, so the realmSet$ calls below are the model's own
        // methods. In particular, realmSet$vesselId here is not the primary-key guard defined in
        // this class.
        Vessel obj = new Vessel();
        // Expects the stream to be positioned at the start of an object; reader.beginObject fails
        // otherwise.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("vesselId")) {
                // The null token is consumed with skipValue before throwing, so the reader is past
                // the value when the exception leaves.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'vesselId' to null.");
                } else {
                    ((VesselRealmProxyInterface) obj).realmSet$vesselId((int) reader.nextInt());
                }
                // Set only after a non-null int has been read; a null key has already thrown
                // above.
                jsonHasPrimaryKey = true;
            } else if (name.equals("sGuid")) {
                // For every string field, a JSON null is consumed and stored as null, and any
                // other value is read with nextString.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VesselRealmProxyInterface) obj).realmSet$sGuid(null);
                } else {
                    ((VesselRealmProxyInterface) obj).realmSet$sGuid((String) reader.nextString());
                }
            } else if (name.equals("shipName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VesselRealmProxyInterface) obj).realmSet$shipName(null);
                } else {
                    ((VesselRealmProxyInterface) obj).realmSet$shipName((String) reader.nextString());
                }
            } else if (name.equals("lwl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VesselRealmProxyInterface) obj).realmSet$lwl(null);
                } else {
                    ((VesselRealmProxyInterface) obj).realmSet$lwl((String) reader.nextString());
                }
            } else if (name.equals("loa")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VesselRealmProxyInterface) obj).realmSet$loa(null);
                } else {
                    ((VesselRealmProxyInterface) obj).realmSet$loa((String) reader.nextString());
                }
            } else if (name.equals("beam")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VesselRealmProxyInterface) obj).realmSet$beam(null);
                } else {
                    ((VesselRealmProxyInterface) obj).realmSet$beam((String) reader.nextString());
                }
            } else if (name.equals("engno")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VesselRealmProxyInterface) obj).realmSet$engno(null);
                } else {
                    ((VesselRealmProxyInterface) obj).realmSet$engno((String) reader.nextString());
                }
            } else if (name.equals("manufacture")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VesselRealmProxyInterface) obj).realmSet$manufacture(null);
                } else {
                    ((VesselRealmProxyInterface) obj).realmSet$manufacture((String) reader.nextString());
                }
            } else if (name.equals("model")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VesselRealmProxyInterface) obj).realmSet$model(null);
                } else {
                    ((VesselRealmProxyInterface) obj).realmSet$model((String) reader.nextString());
                }
            } else if (name.equals("selected")) {
                // The non-nullable boolean rejects an explicit null, as in the JSONObject path.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'selected' to null.");
                } else {
                    ((VesselRealmProxyInterface) obj).realmSet$selected((boolean) reader.nextBoolean());
                }
            } else if (name.equals("hullId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VesselRealmProxyInterface) obj).realmSet$hullId(null);
                } else {
                    ((VesselRealmProxyInterface) obj).realmSet$hullId((String) reader.nextString());
                }
            } else if (name.equals("draft")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VesselRealmProxyInterface) obj).realmSet$draft(null);
                } else {
                    ((VesselRealmProxyInterface) obj).realmSet$draft((String) reader.nextString());
                }
            } else if (name.equals("displacement")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VesselRealmProxyInterface) obj).realmSet$displacement(null);
                } else {
                    ((VesselRealmProxyInterface) obj).realmSet$displacement((String) reader.nextString());
                }
            } else if (name.equals("officialNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VesselRealmProxyInterface) obj).realmSet$officialNo(null);
                } else {
                    ((VesselRealmProxyInterface) obj).realmSet$officialNo((String) reader.nextString());
                }
            } else if (name.equals("hasImage")) {
                // Same null rejection for hasImage before nextBoolean is used.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasImage' to null.");
                } else {
                    ((VesselRealmProxyInterface) obj).realmSet$hasImage((boolean) reader.nextBoolean());
                }
            } else if (name.equals("imagePath")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VesselRealmProxyInterface) obj).realmSet$imagePath(null);
                } else {
                    ((VesselRealmProxyInterface) obj).realmSet$imagePath((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects or
                // arrays included, so extra JSON keys are ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace. The key check below runs after the whole object has been
        // read, so vesselId may appear anywhere in it.
        reader.endObject();
        // Example: {"shipName":"X"} reads fully, then throws here because the flag was never set.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'vesselId'.");
        }
        // The unmanaged object is copied into the realm, and the managed result is what the caller
        // gets back.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed Vessel for object. It rejects objects owned by a realm on another thread
     * and returns objects already in this realm unchanged. It reuses copies made earlier in the
     * same operation through cache. With update set, it overwrites an existing row that has the
     * same vesselId; otherwise it creates a new row.
     */
    public static Vessel copyOrUpdate(Realm realm, Vessel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Compares thread ids of the owning realm and the target realm. Example: an object read on
        // a background thread and passed here on the main thread throws.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same realm path means the object is already managed here, so no copy is made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies within one call tree, so the same
        // source object is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Vessel) cachedRealmObject;
        } else {
            Vessel realmObject = null;
            boolean canUpdate = update;
            // Looks up the key read from the source object. When no row matches, canUpdate drops
            // to false and the method falls back to a plain copy.
            if (canUpdate) {
                Table table = realm.getTable(Vessel.class);
                long pkColumnIndex = table.getPrimaryKey();
                long rowIndex = table.findFirstLong(pkColumnIndex, ((VesselRealmProxyInterface) object).realmGet$vesselId());
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        // Same context set-then-clear pattern as in the JSON path, with
                        // accept-default false so the found row's values survive construction.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(Vessel.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.VesselRealmProxy();
                        // The wrapper is cached before update runs, so any later lookup of the
                        // same source object reuses this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    canUpdate = false;
                }
            }

            // update copies every field except the key onto the existing row, while copy creates a
            // new row with the source's key.
            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by the source's vesselId, then copies the other fifteen fields
     * through the managed setters. A source already present in cache returns its earlier copy
     * instead.
     */
    public static Vessel copy(Realm realm, Vessel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Vessel) cachedRealmObject;
        } else {
            // The key is given at creation because the proxy's realmSet$vesselId throws once the
            // object exists.
            Vessel realmObject = realm.createObjectInternal(Vessel.class, ((VesselRealmProxyInterface) newObject).realmGet$vesselId(), false, Collections.<String> emptyList());
            // Cached before the field copies, so the source maps to this row even if a later copy
            // step throws.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((VesselRealmProxyInterface) realmObject).realmSet$sGuid(((VesselRealmProxyInterface) newObject).realmGet$sGuid());
            ((VesselRealmProxyInterface) realmObject).realmSet$shipName(((VesselRealmProxyInterface) newObject).realmGet$shipName());
            ((VesselRealmProxyInterface) realmObject).realmSet$lwl(((VesselRealmProxyInterface) newObject).realmGet$lwl());
            ((VesselRealmProxyInterface) realmObject).realmSet$loa(((VesselRealmProxyInterface) newObject).realmGet$loa());
            ((VesselRealmProxyInterface) realmObject).realmSet$beam(((VesselRealmProxyInterface) newObject).realmGet$beam());
            ((VesselRealmProxyInterface) realmObject).realmSet$engno(((VesselRealmProxyInterface) newObject).realmGet$engno());
            ((VesselRealmProxyInterface) realmObject).realmSet$manufacture(((VesselRealmProxyInterface) newObject).realmGet$manufacture());
            ((VesselRealmProxyInterface) realmObject).realmSet$model(((VesselRealmProxyInterface) newObject).realmGet$model());
            ((VesselRealmProxyInterface) realmObject).realmSet$selected(((VesselRealmProxyInterface) newObject).realmGet$selected());
            ((VesselRealmProxyInterface) realmObject).realmSet$hullId(((VesselRealmProxyInterface) newObject).realmGet$hullId());
            ((VesselRealmProxyInterface) realmObject).realmSet$draft(((VesselRealmProxyInterface) newObject).realmGet$draft());
            ((VesselRealmProxyInterface) realmObject).realmSet$displacement(((VesselRealmProxyInterface) newObject).realmGet$displacement());
            ((VesselRealmProxyInterface) realmObject).realmSet$officialNo(((VesselRealmProxyInterface) newObject).realmGet$officialNo());
            ((VesselRealmProxyInterface) realmObject).realmSet$hasImage(((VesselRealmProxyInterface) newObject).realmGet$hasImage());
            ((VesselRealmProxyInterface) realmObject).realmSet$imagePath(((VesselRealmProxyInterface) newObject).realmGet$imagePath());
            // Returns the managed proxy, not the source object.
            return realmObject;
        }
    }

    /**
     * Writes one Vessel straight into the native table, without building a proxy, and returns its
     * row index. If a row with the same vesselId exists, it throws instead of updating. Null
     * string fields are skipped, so the new row keeps whatever addEmptyRowWithPrimaryKey left in
     * those columns.
     */
    public static long insert(Realm realm, Vessel object, Map<RealmModel, Long> cache) {
        // An object already managed by this realm gets its own row index back, and nothing is
        // written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Vessel.class);
        long tableNativePtr = table.getNativeTablePointer();
        // Column positions come from the realm schema's cached info, not from a fresh
        // validateTable.
        VesselColumnInfo columnInfo = (VesselColumnInfo) realm.schema.getColumnInfo(Vessel.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((VesselRealmProxyInterface) object).realmGet$vesselId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((VesselRealmProxyInterface) object).realmGet$vesselId());
        }
        // Example: inserting vesselId 7 into a table without 7 adds a row keyed 7; inserting 7
        // again reaches throwDuplicatePrimaryKeyException.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((VesselRealmProxyInterface) object).realmGet$vesselId(), false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the source object against its row index before the field writes.
        cache.put(object, rowIndex);
        String realmGet$sGuid = ((VesselRealmProxyInterface) object).realmGet$sGuid();
        // A null string is not written at all, unlike insertOrUpdate, which writes null
        // explicitly.
        if (realmGet$sGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sGuidIndex, rowIndex, realmGet$sGuid, false);
        }
        String realmGet$shipName = ((VesselRealmProxyInterface) object).realmGet$shipName();
        if (realmGet$shipName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shipNameIndex, rowIndex, realmGet$shipName, false);
        }
        String realmGet$lwl = ((VesselRealmProxyInterface) object).realmGet$lwl();
        if (realmGet$lwl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lwlIndex, rowIndex, realmGet$lwl, false);
        }
        String realmGet$loa = ((VesselRealmProxyInterface) object).realmGet$loa();
        if (realmGet$loa != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loaIndex, rowIndex, realmGet$loa, false);
        }
        String realmGet$beam = ((VesselRealmProxyInterface) object).realmGet$beam();
        if (realmGet$beam != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.beamIndex, rowIndex, realmGet$beam, false);
        }
        String realmGet$engno = ((VesselRealmProxyInterface) object).realmGet$engno();
        if (realmGet$engno != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.engnoIndex, rowIndex, realmGet$engno, false);
        }
        String realmGet$manufacture = ((VesselRealmProxyInterface) object).realmGet$manufacture();
        if (realmGet$manufacture != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.manufactureIndex, rowIndex, realmGet$manufacture, false);
        }
        String realmGet$model = ((VesselRealmProxyInterface) object).realmGet$model();
        if (realmGet$model != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelIndex, rowIndex, realmGet$model, false);
        }
        // Booleans have no null case, so selected is always written.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedIndex, rowIndex, ((VesselRealmProxyInterface) object).realmGet$selected(), false);
        String realmGet$hullId = ((VesselRealmProxyInterface) object).realmGet$hullId();
        if (realmGet$hullId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hullIdIndex, rowIndex, realmGet$hullId, false);
        }
        String realmGet$draft = ((VesselRealmProxyInterface) object).realmGet$draft();
        if (realmGet$draft != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.draftIndex, rowIndex, realmGet$draft, false);
        }
        String realmGet$displacement = ((VesselRealmProxyInterface) object).realmGet$displacement();
        if (realmGet$displacement != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displacementIndex, rowIndex, realmGet$displacement, false);
        }
        String realmGet$officialNo = ((VesselRealmProxyInterface) object).realmGet$officialNo();
        if (realmGet$officialNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.officialNoIndex, rowIndex, realmGet$officialNo, false);
        }
        // hasImage is likewise always written, from the primitive value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasImageIndex, rowIndex, ((VesselRealmProxyInterface) object).realmGet$hasImage(), false);
        String realmGet$imagePath = ((VesselRealmProxyInterface) object).realmGet$imagePath();
        if (realmGet$imagePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imagePathIndex, rowIndex, realmGet$imagePath, false);
        }
        // The index of the row that was just added.
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer, column info and key column are resolved once
     * for the whole iterator, and each object is then handled as in the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Vessel.class);
        long tableNativePtr = table.getNativeTablePointer();
        VesselColumnInfo columnInfo = (VesselColumnInfo) realm.schema.getColumnInfo(Vessel.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            Vessel object = (Vessel) objects.next();
            // Objects already in cache, whether from earlier in this iteration or from a caller,
            // are skipped, so a repeated object is written once.
            if (!cache.containsKey(object)) {
                // An object already managed by this realm is only recorded in the cache; continue
                // moves to the next object without writing.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((VesselRealmProxyInterface) object).realmGet$vesselId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((VesselRealmProxyInterface) object).realmGet$vesselId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((VesselRealmProxyInterface) object).realmGet$vesselId(), false);
                } else {
                    // A key already present in the table stops the whole batch. Rows added for
                    // earlier objects in the iterator are not removed here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$sGuid = ((VesselRealmProxyInterface) object).realmGet$sGuid();
                if (realmGet$sGuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sGuidIndex, rowIndex, realmGet$sGuid, false);
                }
                String realmGet$shipName = ((VesselRealmProxyInterface) object).realmGet$shipName();
                if (realmGet$shipName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shipNameIndex, rowIndex, realmGet$shipName, false);
                }
                String realmGet$lwl = ((VesselRealmProxyInterface) object).realmGet$lwl();
                if (realmGet$lwl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lwlIndex, rowIndex, realmGet$lwl, false);
                }
                String realmGet$loa = ((VesselRealmProxyInterface) object).realmGet$loa();
                if (realmGet$loa != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.loaIndex, rowIndex, realmGet$loa, false);
                }
                String realmGet$beam = ((VesselRealmProxyInterface) object).realmGet$beam();
                if (realmGet$beam != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.beamIndex, rowIndex, realmGet$beam, false);
                }
                String realmGet$engno = ((VesselRealmProxyInterface) object).realmGet$engno();
                if (realmGet$engno != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.engnoIndex, rowIndex, realmGet$engno, false);
                }
                String realmGet$manufacture = ((VesselRealmProxyInterface) object).realmGet$manufacture();
                if (realmGet$manufacture != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.manufactureIndex, rowIndex, realmGet$manufacture, false);
                }
                String realmGet$model = ((VesselRealmProxyInterface) object).realmGet$model();
                if (realmGet$model != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.modelIndex, rowIndex, realmGet$model, false);
                }
                // The two boolean columns are always written for each object, just as in the
                // single-object insert.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedIndex, rowIndex, ((VesselRealmProxyInterface) object).realmGet$selected(), false);
                String realmGet$hullId = ((VesselRealmProxyInterface) object).realmGet$hullId();
                if (realmGet$hullId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hullIdIndex, rowIndex, realmGet$hullId, false);
                }
                String realmGet$draft = ((VesselRealmProxyInterface) object).realmGet$draft();
                if (realmGet$draft != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.draftIndex, rowIndex, realmGet$draft, false);
                }
                String realmGet$displacement = ((VesselRealmProxyInterface) object).realmGet$displacement();
                if (realmGet$displacement != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displacementIndex, rowIndex, realmGet$displacement, false);
                }
                String realmGet$officialNo = ((VesselRealmProxyInterface) object).realmGet$officialNo();
                if (realmGet$officialNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.officialNoIndex, rowIndex, realmGet$officialNo, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasImageIndex, rowIndex, ((VesselRealmProxyInterface) object).realmGet$hasImage(), false);
                String realmGet$imagePath = ((VesselRealmProxyInterface) object).realmGet$imagePath();
                if (realmGet$imagePath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imagePathIndex, rowIndex, realmGet$imagePath, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same vesselId is reused instead of rejected, and every
     * non-key column is written, null strings included. Example: an existing row with shipName "A"
     * and an object with shipName null leaves the row's shipName null.
     */
    public static long insertOrUpdate(Realm realm, Vessel object, Map<RealmModel, Long> cache) {
        // An object already managed by this realm returns its own row index unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Vessel.class);
        long tableNativePtr = table.getNativeTablePointer();
        VesselColumnInfo columnInfo = (VesselColumnInfo) realm.schema.getColumnInfo(Vessel.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((VesselRealmProxyInterface) object).realmGet$vesselId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((VesselRealmProxyInterface) object).realmGet$vesselId());
        }
        // A new row is added only when the key is not found. A found row is overwritten in place
        // and keeps its index.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((VesselRealmProxyInterface) object).realmGet$vesselId(), false);
        }
        // The source object is recorded against its row index before the column writes.
        cache.put(object, rowIndex);
        String realmGet$sGuid = ((VesselRealmProxyInterface) object).realmGet$sGuid();
        if (realmGet$sGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sGuidIndex, rowIndex, realmGet$sGuid, false);
        } else {
            // An explicit null clears whatever value an existing row held, so the row ends up
            // mirroring the object exactly.
            Table.nativeSetNull(tableNativePtr, columnInfo.sGuidIndex, rowIndex, false);
        }
        String realmGet$shipName = ((VesselRealmProxyInterface) object).realmGet$shipName();
        if (realmGet$shipName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shipNameIndex, rowIndex, realmGet$shipName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shipNameIndex, rowIndex, false);
        }
        String realmGet$lwl = ((VesselRealmProxyInterface) object).realmGet$lwl();
        if (realmGet$lwl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lwlIndex, rowIndex, realmGet$lwl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lwlIndex, rowIndex, false);
        }
        String realmGet$loa = ((VesselRealmProxyInterface) object).realmGet$loa();
        if (realmGet$loa != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loaIndex, rowIndex, realmGet$loa, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.loaIndex, rowIndex, false);
        }
        String realmGet$beam = ((VesselRealmProxyInterface) object).realmGet$beam();
        if (realmGet$beam != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.beamIndex, rowIndex, realmGet$beam, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.beamIndex, rowIndex, false);
        }
        String realmGet$engno = ((VesselRealmProxyInterface) object).realmGet$engno();
        if (realmGet$engno != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.engnoIndex, rowIndex, realmGet$engno, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.engnoIndex, rowIndex, false);
        }
        String realmGet$manufacture = ((VesselRealmProxyInterface) object).realmGet$manufacture();
        if (realmGet$manufacture != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.manufactureIndex, rowIndex, realmGet$manufacture, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.manufactureIndex, rowIndex, false);
        }
        String realmGet$model = ((VesselRealmProxyInterface) object).realmGet$model();
        if (realmGet$model != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelIndex, rowIndex, realmGet$model, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modelIndex, rowIndex, false);
        }
        // The boolean columns are always overwritten with the object's current values.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedIndex, rowIndex, ((VesselRealmProxyInterface) object).realmGet$selected(), false);
        String realmGet$hullId = ((VesselRealmProxyInterface) object).realmGet$hullId();
        if (realmGet$hullId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hullIdIndex, rowIndex, realmGet$hullId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hullIdIndex, rowIndex, false);
        }
        String realmGet$draft = ((VesselRealmProxyInterface) object).realmGet$draft();
        if (realmGet$draft != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.draftIndex, rowIndex, realmGet$draft, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.draftIndex, rowIndex, false);
        }
        String realmGet$displacement = ((VesselRealmProxyInterface) object).realmGet$displacement();
        if (realmGet$displacement != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displacementIndex, rowIndex, realmGet$displacement, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displacementIndex, rowIndex, false);
        }
        String realmGet$officialNo = ((VesselRealmProxyInterface) object).realmGet$officialNo();
        if (realmGet$officialNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.officialNoIndex, rowIndex, realmGet$officialNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.officialNoIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasImageIndex, rowIndex, ((VesselRealmProxyInterface) object).realmGet$hasImage(), false);
        String realmGet$imagePath = ((VesselRealmProxyInterface) object).realmGet$imagePath();
        if (realmGet$imagePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imagePathIndex, rowIndex, realmGet$imagePath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imagePathIndex, rowIndex, false);
        }
        // Either the index of the found row or that of the row just added.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Lookups are resolved once, cached and already-managed objects
     * are skipped, and each remaining object either overwrites the row with its key or adds a new
     * one.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Vessel.class);
        long tableNativePtr = table.getNativeTablePointer();
        VesselColumnInfo columnInfo = (VesselColumnInfo) realm.schema.getColumnInfo(Vessel.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            Vessel object = (Vessel) objects.next();
            // Objects already in cache are not written a second time within the same batch.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((VesselRealmProxyInterface) object).realmGet$vesselId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((VesselRealmProxyInterface) object).realmGet$vesselId());
                }
                // Unlike bulk insert, a matching key is not an error; the existing row is
                // overwritten in place.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((VesselRealmProxyInterface) object).realmGet$vesselId(), false);
                }
                cache.put(object, rowIndex);
                // Nulls are written explicitly here, as in the single-object insertOrUpdate.
                String realmGet$sGuid = ((VesselRealmProxyInterface) object).realmGet$sGuid();
                if (realmGet$sGuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sGuidIndex, rowIndex, realmGet$sGuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sGuidIndex, rowIndex, false);
                }
                String realmGet$shipName = ((VesselRealmProxyInterface) object).realmGet$shipName();
                if (realmGet$shipName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shipNameIndex, rowIndex, realmGet$shipName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shipNameIndex, rowIndex, false);
                }
                String realmGet$lwl = ((VesselRealmProxyInterface) object).realmGet$lwl();
                if (realmGet$lwl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lwlIndex, rowIndex, realmGet$lwl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lwlIndex, rowIndex, false);
                }
                String realmGet$loa = ((VesselRealmProxyInterface) object).realmGet$loa();
                if (realmGet$loa != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.loaIndex, rowIndex, realmGet$loa, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.loaIndex, rowIndex, false);
                }
                String realmGet$beam = ((VesselRealmProxyInterface) object).realmGet$beam();
                if (realmGet$beam != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.beamIndex, rowIndex, realmGet$beam, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.beamIndex, rowIndex, false);
                }
                String realmGet$engno = ((VesselRealmProxyInterface) object).realmGet$engno();
                if (realmGet$engno != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.engnoIndex, rowIndex, realmGet$engno, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.engnoIndex, rowIndex, false);
                }
                String realmGet$manufacture = ((VesselRealmProxyInterface) object).realmGet$manufacture();
                if (realmGet$manufacture != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.manufactureIndex, rowIndex, realmGet$manufacture, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.manufactureIndex, rowIndex, false);
                }
                String realmGet$model = ((VesselRealmProxyInterface) object).realmGet$model();
                if (realmGet$model != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.modelIndex, rowIndex, realmGet$model, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.modelIndex, rowIndex, false);
                }
                // Both boolean columns are written for every object handled.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedIndex, rowIndex, ((VesselRealmProxyInterface) object).realmGet$selected(), false);
                String realmGet$hullId = ((VesselRealmProxyInterface) object).realmGet$hullId();
                if (realmGet$hullId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hullIdIndex, rowIndex, realmGet$hullId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hullIdIndex, rowIndex, false);
                }
                String realmGet$draft = ((VesselRealmProxyInterface) object).realmGet$draft();
                if (realmGet$draft != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.draftIndex, rowIndex, realmGet$draft, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.draftIndex, rowIndex, false);
                }
                String realmGet$displacement = ((VesselRealmProxyInterface) object).realmGet$displacement();
                if (realmGet$displacement != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displacementIndex, rowIndex, realmGet$displacement, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.displacementIndex, rowIndex, false);
                }
                String realmGet$officialNo = ((VesselRealmProxyInterface) object).realmGet$officialNo();
                if (realmGet$officialNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.officialNoIndex, rowIndex, realmGet$officialNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.officialNoIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasImageIndex, rowIndex, ((VesselRealmProxyInterface) object).realmGet$hasImage(), false);
                String realmGet$imagePath = ((VesselRealmProxyInterface) object).realmGet$imagePath();
                if (realmGet$imagePath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imagePathIndex, rowIndex, realmGet$imagePath, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imagePathIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed Vessel into a new unmanaged Vessel, including vesselId. It returns null
     * past maxDepth or for a null input. cache maps each managed object to its unmanaged copy and
     * the shallowest depth it was reached at.
     */
    public static Vessel createDetachedCopy(Vessel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: maxDepth 0 with currentDepth 1 returns null, while currentDepth 0 copies the
        // object.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Vessel unmanagedObject;
        // Example: an object cached at minDepth 2 and now reached at depth 3 returns the cached
        // copy untouched. Reached at depth 1, it refills the same instance and lowers minDepth to
        // 1.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Vessel)cachedObject.object;
            } else {
                unmanagedObject = (Vessel)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A first visit creates the unmanaged instance and caches it before the fields are
            // filled, so a later visit to this object finds it.
            unmanagedObject = new Vessel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((VesselRealmProxyInterface) unmanagedObject).realmSet$vesselId(((VesselRealmProxyInterface) realmObject).realmGet$vesselId());
        ((VesselRealmProxyInterface) unmanagedObject).realmSet$sGuid(((VesselRealmProxyInterface) realmObject).realmGet$sGuid());
        ((VesselRealmProxyInterface) unmanagedObject).realmSet$shipName(((VesselRealmProxyInterface) realmObject).realmGet$shipName());
        ((VesselRealmProxyInterface) unmanagedObject).realmSet$lwl(((VesselRealmProxyInterface) realmObject).realmGet$lwl());
        ((VesselRealmProxyInterface) unmanagedObject).realmSet$loa(((VesselRealmProxyInterface) realmObject).realmGet$loa());
        ((VesselRealmProxyInterface) unmanagedObject).realmSet$beam(((VesselRealmProxyInterface) realmObject).realmGet$beam());
        ((VesselRealmProxyInterface) unmanagedObject).realmSet$engno(((VesselRealmProxyInterface) realmObject).realmGet$engno());
        ((VesselRealmProxyInterface) unmanagedObject).realmSet$manufacture(((VesselRealmProxyInterface) realmObject).realmGet$manufacture());
        ((VesselRealmProxyInterface) unmanagedObject).realmSet$model(((VesselRealmProxyInterface) realmObject).realmGet$model());
        ((VesselRealmProxyInterface) unmanagedObject).realmSet$selected(((VesselRealmProxyInterface) realmObject).realmGet$selected());
        ((VesselRealmProxyInterface) unmanagedObject).realmSet$hullId(((VesselRealmProxyInterface) realmObject).realmGet$hullId());
        ((VesselRealmProxyInterface) unmanagedObject).realmSet$draft(((VesselRealmProxyInterface) realmObject).realmGet$draft());
        ((VesselRealmProxyInterface) unmanagedObject).realmSet$displacement(((VesselRealmProxyInterface) realmObject).realmGet$displacement());
        ((VesselRealmProxyInterface) unmanagedObject).realmSet$officialNo(((VesselRealmProxyInterface) realmObject).realmGet$officialNo());
        ((VesselRealmProxyInterface) unmanagedObject).realmSet$hasImage(((VesselRealmProxyInterface) realmObject).realmGet$hasImage());
        ((VesselRealmProxyInterface) unmanagedObject).realmSet$imagePath(((VesselRealmProxyInterface) realmObject).realmGet$imagePath());
        // The returned object is a plain Vessel that is not tied to any realm row.
        return unmanagedObject;
    }

    /**
     * Copies every field except vesselId from newObject onto the managed realmObject through its
     * setters. The key is left out because the managed setter throws for it.
     */
    static Vessel update(Realm realm, Vessel realmObject, Vessel newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((VesselRealmProxyInterface) realmObject).realmSet$sGuid(((VesselRealmProxyInterface) newObject).realmGet$sGuid());
        ((VesselRealmProxyInterface) realmObject).realmSet$shipName(((VesselRealmProxyInterface) newObject).realmGet$shipName());
        ((VesselRealmProxyInterface) realmObject).realmSet$lwl(((VesselRealmProxyInterface) newObject).realmGet$lwl());
        ((VesselRealmProxyInterface) realmObject).realmSet$loa(((VesselRealmProxyInterface) newObject).realmGet$loa());
        ((VesselRealmProxyInterface) realmObject).realmSet$beam(((VesselRealmProxyInterface) newObject).realmGet$beam());
        ((VesselRealmProxyInterface) realmObject).realmSet$engno(((VesselRealmProxyInterface) newObject).realmGet$engno());
        ((VesselRealmProxyInterface) realmObject).realmSet$manufacture(((VesselRealmProxyInterface) newObject).realmGet$manufacture());
        ((VesselRealmProxyInterface) realmObject).realmSet$model(((VesselRealmProxyInterface) newObject).realmGet$model());
        ((VesselRealmProxyInterface) realmObject).realmSet$selected(((VesselRealmProxyInterface) newObject).realmGet$selected());
        ((VesselRealmProxyInterface) realmObject).realmSet$hullId(((VesselRealmProxyInterface) newObject).realmGet$hullId());
        ((VesselRealmProxyInterface) realmObject).realmSet$draft(((VesselRealmProxyInterface) newObject).realmGet$draft());
        ((VesselRealmProxyInterface) realmObject).realmSet$displacement(((VesselRealmProxyInterface) newObject).realmGet$displacement());
        ((VesselRealmProxyInterface) realmObject).realmSet$officialNo(((VesselRealmProxyInterface) newObject).realmGet$officialNo());
        ((VesselRealmProxyInterface) realmObject).realmSet$hasImage(((VesselRealmProxyInterface) newObject).realmGet$hasImage());
        ((VesselRealmProxyInterface) realmObject).realmSet$imagePath(((VesselRealmProxyInterface) newObject).realmGet$imagePath());
        // Returns the same managed object that was passed in, now carrying newObject's values.
        return realmObject;
    }

    /**
     * Returns the state without lazy injection. copyOrUpdate, insert and insertOrUpdate read it to
     * tell which realm and row an object belongs to.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and row index, the same three values equals compares, so
     * equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // Example with a null path and a null table name: 31*17+0 gives 527, then 31*527+0 gives
        // 16337.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its high and low halves. Continuing the
        // example with rowIndex 5, the result is 31*16337+5 = 506452.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index in the same table of the same
     * realm file, even if they are different instances.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a plain unmanaged Vessel never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        VesselRealmProxy aVessel = (VesselRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aVessel.proxyState.getRealm$realm().getPath();
        // Paths are compared with null treated as a value: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVessel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last: the same row index in the same table and realm makes the two proxies
        // equal.
        if (proxyState.getRow$realm().getIndex() != aVessel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
