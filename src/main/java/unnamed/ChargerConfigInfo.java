/*
 * Holds a charger configuration and converts it to and from a field-numbered Thrift protocol and a
 * JSON object. The configuration has two optional strings, six numeric settings with built-in
 * defaults, six nested config objects and three lists of strings. Each TField descriptor supplies
 * the field id and type code that read checks, and the key name that the JSON methods use, so wire
 * ids and JSON keys change together. Strings, nested objects and lists count as present when
 * non-null. The numeric fields have flags in __isset_vector, which read and readJson raise when
 * they assign a value. write and writeJson call validate before emitting anything, while read
 * calls it after the stop field.
 */
package unnamed;

import com.google.android.common.thrift.TException;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Configuration struct that can be written to and read from a protocol or JSON.
 */
public class ChargerConfigInfo implements ThriftSerializable {
  public static final TStruct STRUCT_DESC = new TStruct("");
  /**
   * Each descriptor below pairs a name, a type code and a field id. The switch in read matches the
   * same ids and codes, and the JSON methods use the name as the key exactly as spelled, for
   * example "fullChaningShowIntervalS" for id 20.
   */
  public static final TField FILE_VER_FIELD = new TField("file_ver", (byte)11, (short)1);
  public static final TField SEGMENT_ID_FIELD = new TField("segment_id", (byte)11, (short)2);
  public static final TField ANALYTICS_LEVEL_FIELD = new TField("analytics_level", (byte)8, (short)10);
  public static final TField FULL_CHANGING_SHOW_INTERVAL_FIELD = new TField("fullChaningShowIntervalS", (byte)10, (short)20);
  public static final TField FULL_CHARGING_SHOW_DURATION_FIELD = new TField("fullChargingShowDurationS", (byte)10, (short)21);
  public static final TField PRE_LOAD_AD_INTERVAL_FIELD = new TField("preLoadAdIntervalS", (byte)10, (short)22);
  public static final TField LOAD_AND_SHOW_AD_INTERVAL_FIELD = new TField("loadAndShowAdIntervalS", (byte)10, (short)23);
  public static final TField REAL_SHOW_AD_INTERVAL_FIELD = new TField("realShowAdIntervalS", (byte)10, (short)24);
  public static final TField CHARGE_FIELD = new TField("charge", (byte)12, (short)30);
  public static final TField LOCKER_FIELD = new TField("locker", (byte)12, (short)31);
  public static final TField DEFENDER_FIELD = new TField("defender", (byte)12, (short)32);
  public static final TField NOTIFICATION_FIELD = new TField("notification", (byte)12, (short)33);
  public static final TField PROMOTE_FIELD = new TField("promote", (byte)12, (short)40);
  public static final TField UI_FIELD = new TField("ui", (byte)12, (short)50);
  public static final TField BLACKLIST_FIELD = new TField("blacklist", (byte)15, (short)60);
  public static final TField PRIORITY_LIST_FIELD = new TField("priorityList", (byte)15, (short)70);
  public static final TField WHITE_COUNTRY_CODE_LIST_FIELD = new TField("whiteCountryCodeList", (byte)15, (short)71);
  /**
   * A null string means absent: write and writeJson leave it out, and equalsConfig treats two
   * nulls as equal.
   */
  public String fileVer;
  public String segmentId;
  /**
   * These six numeric fields are emitted by write and writeJson whatever their flags say. Flags 0
   * to 5 follow the order analyticsLevel, fullChangingShowIntervalS, fullChargingShowDurationS,
   * preLoadAdIntervalS, loadAndShowAdIntervalS, realShowAdIntervalS.
   */
  public int analyticsLevel;
  public long fullChangingShowIntervalS;
  public long fullChargingShowDurationS;
  public long preLoadAdIntervalS;
  public long loadAndShowAdIntervalS;
  public long realShowAdIntervalS;
  /**
   * The no-arg constructor fills these six with fresh instances, so they are present unless set to
   * null or left null by the copy constructor.
   */
  public ChargeConfig charge;
  public LockerConfig locker;
  public DefenderConfig defender;
  public NotificationConfig notification;
  public PromoteConfig promote;
  public BatteryConfig ui;
  /**
   * Elements are cast to String when written, copied or read back into JSON, so a vector holding
   * any other type makes those calls fail with ClassCastException.
   */
  public Vector blacklist;
  public Vector priorityList;
  public Vector whiteCountryCodeList;
  // Set flags of the primitive fields.
  public boolean[] __isset_vector = new boolean[6];
  
  /**
   * Sets the numeric defaults, for example 900 for fullChangingShowIntervalS and 1800 for
   * realShowAdIntervalS, without raising any set flag. The two strings and three lists stay null,
   * so a default instance writes no fileVer, segmentId or list fields.
   */
  public ChargerConfigInfo()
  {
    analyticsLevel = 1;
    fullChangingShowIntervalS = 900L;
    fullChargingShowDurationS = 60L;
    preLoadAdIntervalS = 600L;
    loadAndShowAdIntervalS = 600L;
    realShowAdIntervalS = 1800L;
    // Because these are created here, getCharge and the other nested getters return non-null
    // objects on a default instance until read or readJson replaces them or a caller nulls the
    // field.
    charge = new ChargeConfig();
    locker = new LockerConfig();
    defender = new DefenderConfig();
    notification = new NotificationConfig();
    promote = new PromoteConfig();
    ui = new BatteryConfig();
  }
  
  public ChargerConfigInfo(ChargerConfigInfo other)
  {
    // Copies the set flags first, sized by the source array; the numeric values follow without a
    // presence check since a primitive has no null state.
    System.arraycopy(other.__isset_vector, 0, __isset_vector, 0, other.__isset_vector.length);
    // Strings are shared by reference, which is enough because they are immutable.
    if (other.hasFileVer()) {
      fileVer = other.fileVer;
    }
    if (other.hasSegmentId()) {
      segmentId = other.segmentId;
    }
    analyticsLevel = other.analyticsLevel;
    fullChangingShowIntervalS = other.fullChangingShowIntervalS;
    fullChargingShowDurationS = other.fullChargingShowDurationS;
    preLoadAdIntervalS = other.preLoadAdIntervalS;
    loadAndShowAdIntervalS = other.loadAndShowAdIntervalS;
    realShowAdIntervalS = other.realShowAdIntervalS;
    // Nested objects are copied through their own copy constructors. This constructor does not
    // chain to the no-arg one, so a source lacking a nested object leaves null here, not a fresh
    // default.
    if (other.hasCharge()) {
      charge = new ChargeConfig(other.charge);
    }
    if (other.hasLocker()) {
      locker = new LockerConfig(other.locker);
    }
    if (other.hasDefender()) {
      defender = new DefenderConfig(other.defender);
    }
    if (other.hasNotification()) {
      notification = new NotificationConfig(other.notification);
    }
    if (other.hasPromote()) {
      promote = new PromoteConfig(other.promote);
    }
    if (other.hasUi()) {
      ui = new BatteryConfig(other.ui);
    }
    // Each list is rebuilt element by element, so adding to or removing from the copy's vector
    // leaves the source's vector unchanged.
    if (other.hasBlacklist())
    {
      Vector copied = new Vector();
      Enumeration elements = other.blacklist.elements();
      while (elements.hasMoreElements()) {
        copied.addElement((String)elements.nextElement());
      }
      blacklist = copied;
    }
    if (other.hasPriorityList())
    {
      Vector copied = new Vector();
      Enumeration elements = other.priorityList.elements();
      while (elements.hasMoreElements()) {
        copied.addElement((String)elements.nextElement());
      }
      priorityList = copied;
    }
    if (other.hasWhiteCountryCodeList())
    {
      Vector copied = new Vector();
      Enumeration elements = other.whiteCountryCodeList.elements();
      while (elements.hasMoreElements()) {
        copied.addElement((String)elements.nextElement());
      }
      whiteCountryCodeList = copied;
    }
  }
  
  /**
   * Returns a new instance built by the copy constructor, with its own nested objects and vectors
   * rather than this instance's.
   */
  public ChargerConfigInfo copy()
  {
    return new ChargerConfigInfo(this);
  }
  
  @Override
  public void write(ThriftProtocol protocol)
    throws TException
  {
    // validate has an empty body, so nothing is rejected before writing.
    validate();
    protocol.writeStructBegin(STRUCT_DESC);
    // Optional strings are written only when non-null; leaving the field out is how a reader sees
    // absence.
    if (fileVer != null)
    {
      protocol.writeFieldBegin(FILE_VER_FIELD);
      protocol.writeString(fileVer);
      protocol.writeFieldEnd();
    }
    if (segmentId != null)
    {
      protocol.writeFieldBegin(SEGMENT_ID_FIELD);
      protocol.writeString(segmentId);
      protocol.writeFieldEnd();
    }
    // The six numeric fields are written on every call, so a reader of this output receives even
    // defaults as explicit values and raises its flags for them.
    protocol.writeFieldBegin(ANALYTICS_LEVEL_FIELD);
    protocol.writeI32(analyticsLevel);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(FULL_CHANGING_SHOW_INTERVAL_FIELD);
    protocol.writeI64(fullChangingShowIntervalS);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(FULL_CHARGING_SHOW_DURATION_FIELD);
    protocol.writeI64(fullChargingShowDurationS);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(PRE_LOAD_AD_INTERVAL_FIELD);
    protocol.writeI64(preLoadAdIntervalS);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(LOAD_AND_SHOW_AD_INTERVAL_FIELD);
    protocol.writeI64(loadAndShowAdIntervalS);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(REAL_SHOW_AD_INTERVAL_FIELD);
    protocol.writeI64(realShowAdIntervalS);
    protocol.writeFieldEnd();
    // Each nested struct writes its own body between this field's begin and end markers.
    if (charge != null)
    {
      protocol.writeFieldBegin(CHARGE_FIELD);
      charge.write(protocol);
      protocol.writeFieldEnd();
    }
    if (locker != null)
    {
      protocol.writeFieldBegin(LOCKER_FIELD);
      locker.write(protocol);
      protocol.writeFieldEnd();
    }
    if (defender != null)
    {
      protocol.writeFieldBegin(DEFENDER_FIELD);
      defender.write(protocol);
      protocol.writeFieldEnd();
    }
    if (notification != null)
    {
      protocol.writeFieldBegin(NOTIFICATION_FIELD);
      notification.write(protocol);
      protocol.writeFieldEnd();
    }
    if (promote != null)
    {
      protocol.writeFieldBegin(PROMOTE_FIELD);
      promote.write(protocol);
      protocol.writeFieldEnd();
    }
    if (ui != null)
    {
      protocol.writeFieldBegin(UI_FIELD);
      ui.write(protocol);
      protocol.writeFieldEnd();
    }
    if (blacklist != null)
    {
      protocol.writeFieldBegin(BLACKLIST_FIELD);
      // The list header carries the element type code and the vector's size ahead of the elements,
      // and read uses that size to know how many strings to consume; an empty vector still
      // produces a header with size 0.
      protocol.writeListBegin(new TList((byte)11, blacklist.size()));
      Enumeration elements = blacklist.elements();
      while (elements.hasMoreElements()) {
        protocol.writeString((String)elements.nextElement());
      }
      protocol.writeListEnd();
      protocol.writeFieldEnd();
    }
    if (priorityList != null)
    {
      protocol.writeFieldBegin(PRIORITY_LIST_FIELD);
      protocol.writeListBegin(new TList((byte)11, priorityList.size()));
      Enumeration elements = priorityList.elements();
      while (elements.hasMoreElements()) {
        protocol.writeString((String)elements.nextElement());
      }
      protocol.writeListEnd();
      protocol.writeFieldEnd();
    }
    if (whiteCountryCodeList != null)
    {
      protocol.writeFieldBegin(WHITE_COUNTRY_CODE_LIST_FIELD);
      protocol.writeListBegin(new TList((byte)11, whiteCountryCodeList.size()));
      Enumeration elements = whiteCountryCodeList.elements();
      while (elements.hasMoreElements()) {
        protocol.writeString((String)elements.nextElement());
      }
      protocol.writeListEnd();
      protocol.writeFieldEnd();
    }
    // The stop marker is what ends the loop in read; without it a reader would keep consuming
    // field headers past this struct.
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }
  
  @Override
  public void writeJson(JSONObject json)
    throws TException
  {
    // Follows the same rules as write: null strings, nested objects and lists are omitted, numeric
    // fields are put on every call, and keys are the descriptor names.
    validate();
    try
    {
      if (fileVer != null)
      {
        json.put(FILE_VER_FIELD.getName(), fileVer);
      }
      if (segmentId != null)
      {
        json.put(SEGMENT_ID_FIELD.getName(), segmentId);
      }
      // JSON value types follow the field types: an int for analyticsLevel and longs for the other
      // five numeric fields.
      json.put(ANALYTICS_LEVEL_FIELD.getName(), analyticsLevel);
      json.put(FULL_CHANGING_SHOW_INTERVAL_FIELD.getName(), fullChangingShowIntervalS);
      json.put(FULL_CHARGING_SHOW_DURATION_FIELD.getName(), fullChargingShowDurationS);
      json.put(PRE_LOAD_AD_INTERVAL_FIELD.getName(), preLoadAdIntervalS);
      json.put(LOAD_AND_SHOW_AD_INTERVAL_FIELD.getName(), loadAndShowAdIntervalS);
      json.put(REAL_SHOW_AD_INTERVAL_FIELD.getName(), realShowAdIntervalS);
      if (charge != null)
      {
        // The nested object fills a fresh JSONObject that is then attached under its key, so the
        // output is a tree of objects.
        JSONObject child = new JSONObject();
        charge.writeJson(child);
        json.put(CHARGE_FIELD.getName(), child);
      }
      if (locker != null)
      {
        JSONObject child = new JSONObject();
        locker.writeJson(child);
        json.put(LOCKER_FIELD.getName(), child);
      }
      if (defender != null)
      {
        JSONObject child = new JSONObject();
        defender.writeJson(child);
        json.put(DEFENDER_FIELD.getName(), child);
      }
      if (notification != null)
      {
        JSONObject child = new JSONObject();
        notification.writeJson(child);
        json.put(NOTIFICATION_FIELD.getName(), child);
      }
      if (promote != null)
      {
        JSONObject child = new JSONObject();
        promote.writeJson(child);
        json.put(PROMOTE_FIELD.getName(), child);
      }
      if (ui != null)
      {
        JSONObject child = new JSONObject();
        ui.writeJson(child);
        json.put(UI_FIELD.getName(), child);
      }
      if (blacklist != null)
      {
        // Lists become JSON arrays of strings in the vector's order.
        JSONArray array = new JSONArray();
        Enumeration elements = blacklist.elements();
        while (elements.hasMoreElements()) {
          array.put((String)elements.nextElement());
        }
        json.put(BLACKLIST_FIELD.getName(), array);
      }
      if (priorityList != null)
      {
        JSONArray array = new JSONArray();
        Enumeration elements = priorityList.elements();
        while (elements.hasMoreElements()) {
          array.put((String)elements.nextElement());
        }
        json.put(PRIORITY_LIST_FIELD.getName(), array);
      }
      if (whiteCountryCodeList != null)
      {
        JSONArray array = new JSONArray();
        Enumeration elements = whiteCountryCodeList.elements();
        while (elements.hasMoreElements()) {
          array.put((String)elements.nextElement());
        }
        json.put(WHITE_COUNTRY_CODE_LIST_FIELD.getName(), array);
      }
    }
    catch (Exception e)
    {
      // Any exception raised inside the try, from the JSON calls or the nested writers, is
      // rethrown wrapped in a TException, so callers handle one exception type.
      throw new TException(e);
    }
  }
  
  /**
   * Returns false for a null argument, then compares field by field and stops at the first
   * difference. For each nullable field, two nulls count as equal, exactly one null means unequal,
   * and two non-nulls are compared by value. For example, fileVer null against "x" returns false
   * before any other field is checked. Set flags are not compared.
   */
  public boolean equalsConfig(ChargerConfigInfo other)
  {
    if (other == null) {
      return false;
    }
    boolean thisHas = hasFileVer();
    boolean thatHas = other.hasFileVer();
    if ((thisHas) || (thatHas))
    {
      if (!thisHas) {
        return false;
      }
      if (!thatHas) {
        return false;
      }
      if (!fileVer.equals(other.fileVer)) {
        return false;
      }
    }
    thisHas = hasSegmentId();
    thatHas = other.hasSegmentId();
    if ((thisHas) || (thatHas))
    {
      if (!thisHas) {
        return false;
      }
      if (!thatHas) {
        return false;
      }
      if (!segmentId.equals(other.segmentId)) {
        return false;
      }
    }
    // Numeric fields are compared by value alone, so an unread default of 900 equals an explicitly
    // read 900.
    if (analyticsLevel != other.analyticsLevel) {
      return false;
    }
    if (fullChangingShowIntervalS != other.fullChangingShowIntervalS) {
      return false;
    }
    if (fullChargingShowDurationS != other.fullChargingShowDurationS) {
      return false;
    }
    if (preLoadAdIntervalS != other.preLoadAdIntervalS) {
      return false;
    }
    if (loadAndShowAdIntervalS != other.loadAndShowAdIntervalS) {
      return false;
    }
    if (realShowAdIntervalS != other.realShowAdIntervalS) {
      return false;
    }
    thisHas = hasCharge();
    thatHas = other.hasCharge();
    if ((thisHas) || (thatHas))
    {
      if (!thisHas) {
        return false;
      }
      if (!thatHas) {
        return false;
      }
      // Nested configs are compared with their own isEqualTo.
      if (!charge.isEqualTo(other.charge)) {
        return false;
      }
    }
    thisHas = hasLocker();
    thatHas = other.hasLocker();
    if ((thisHas) || (thatHas))
    {
      if (!thisHas) {
        return false;
      }
      if (!thatHas) {
        return false;
      }
      if (!locker.isEqualTo(other.locker)) {
        return false;
      }
    }
    thisHas = hasDefender();
    thatHas = other.hasDefender();
    if ((thisHas) || (thatHas))
    {
      if (!thisHas) {
        return false;
      }
      if (!thatHas) {
        return false;
      }
      if (!defender.isEqualTo(other.defender)) {
        return false;
      }
    }
    thisHas = hasNotification();
    thatHas = other.hasNotification();
    if ((thisHas) || (thatHas))
    {
      if (!thisHas) {
        return false;
      }
      if (!thatHas) {
        return false;
      }
      if (!notification.isEqualTo(other.notification)) {
        return false;
      }
    }
    thisHas = hasPromote();
    thatHas = other.hasPromote();
    if ((thisHas) || (thatHas))
    {
      if (!thisHas) {
        return false;
      }
      if (!thatHas) {
        return false;
      }
      if (!promote.isEqualTo(other.promote)) {
        return false;
      }
    }
    thisHas = hasUi();
    thatHas = other.hasUi();
    if ((thisHas) || (thatHas))
    {
      if (!thisHas) {
        return false;
      }
      if (!thatHas) {
        return false;
      }
      if (!ui.isEqualTo(other.ui)) {
        return false;
      }
    }
    thisHas = hasBlacklist();
    thatHas = other.hasBlacklist();
    if ((thisHas) || (thatHas))
    {
      if (!thisHas) {
        return false;
      }
      if (!thatHas) {
        return false;
      }
      // Vector.equals compares size and elements in order, so ["a","b"] and ["b","a"] are unequal.
      if (!blacklist.equals(other.blacklist)) {
        return false;
      }
    }
    thisHas = hasPriorityList();
    thatHas = other.hasPriorityList();
    if ((thisHas) || (thatHas))
    {
      if (!thisHas) {
        return false;
      }
      if (!thatHas) {
        return false;
      }
      if (!priorityList.equals(other.priorityList)) {
        return false;
      }
    }
    thisHas = hasWhiteCountryCodeList();
    thatHas = other.hasWhiteCountryCodeList();
    if ((thisHas) || (thatHas))
    {
      if (!thisHas) {
        return false;
      }
      if (!thatHas) {
        return false;
      }
      if (!whiteCountryCodeList.equals(other.whiteCountryCodeList)) {
        return false;
      }
    }
    return true;
  }
  
  public ChargeConfig getCharge()
  {
    return charge;
  }
  
  @Override
  public void read(ThriftProtocol protocol)
    throws TException
  {
    // Reads field headers in a loop and dispatches on field id until the stop field. Fields absent
    // from the input keep whatever value this object held before, such as constructor defaults.
    protocol.readStructBegin();
    while (true)
    {
      // The header's type decides both the stop check and whether the matching case accepts the
      // value.
      TField field = protocol.readFieldBegin();
      byte type = field.type;
      // A stop field ends the struct.
      if (type == 0)
      {
        protocol.readStructEnd();
        // Validation runs only once the whole struct, nested structs included, has been consumed.
        validate();
        return;
      }
      // Each case accepts the value only when the wire type code matches the one in that field's
      // descriptor; otherwise the value is skipped and the field keeps its previous value.
      switch (field.id)
      {
      case 1: 
        if (type == 11) {
          fileVer = protocol.readString();
        } else {
          TProtocolUtil.skip(protocol, type);
        }
        break;
      case 2: 
        if (type == 11) {
          segmentId = protocol.readString();
        } else {
          TProtocolUtil.skip(protocol, type);
        }
        break;
      case 10: 
        if (type == 8)
        {
          analyticsLevel = protocol.readI32();
          // Only the numeric cases raise a set flag; strings, nested objects and lists mark
          // presence by becoming non-null.
          setAnalyticsLevelSet(true);
        }
        else
        {
          TProtocolUtil.skip(protocol, type);
        }
        break;
      case 20: 
        if (type == 10)
        {
          fullChangingShowIntervalS = protocol.readI64();
          setFullChangingShowIntervalSet(true);
        }
        else
        {
          TProtocolUtil.skip(protocol, type);
        }
        break;
      case 21: 
        if (type == 10)
        {
          fullChargingShowDurationS = protocol.readI64();
          setFullChargingShowDurationSet(true);
        }
        else
        {
          TProtocolUtil.skip(protocol, type);
        }
        break;
      case 22: 
        if (type == 10)
        {
          preLoadAdIntervalS = protocol.readI64();
          setPreLoadAdIntervalSet(true);
        }
        else
        {
          TProtocolUtil.skip(protocol, type);
        }
        break;
      case 23: 
        if (type == 10)
        {
          loadAndShowAdIntervalS = protocol.readI64();
          setLoadAndShowAdIntervalSet(true);
        }
        else
        {
          TProtocolUtil.skip(protocol, type);
        }
        break;
      case 24: 
        if (type == 10)
        {
          realShowAdIntervalS = protocol.readI64();
          setRealShowAdIntervalSet(true);
        }
        else
        {
          TProtocolUtil.skip(protocol, type);
        }
        break;
      case 30: 
        if (type == 12)
        {
          // A fresh instance replaces the existing one before reading, so nothing from the
          // previous nested object carries over.
          charge = new ChargeConfig();
          charge.read(protocol);
        }
        else
        {
          TProtocolUtil.skip(protocol, type);
        }
        break;
      case 31: 
        if (type == 12)
        {
          locker = new LockerConfig();
          locker.read(protocol);
        }
        else
        {
          TProtocolUtil.skip(protocol, type);
        }
        break;
      case 32: 
        if (type == 12)
        {
          defender = new DefenderConfig();
          defender.read(protocol);
        }
        else
        {
          TProtocolUtil.skip(protocol, type);
        }
        break;
      case 33: 
        if (type == 12)
        {
          notification = new NotificationConfig();
          notification.read(protocol);
        }
        else
        {
          TProtocolUtil.skip(protocol, type);
        }
        break;
      case 40: 
        if (type == 12)
        {
          promote = new PromoteConfig();
          promote.read(protocol);
        }
        else
        {
          TProtocolUtil.skip(protocol, type);
        }
        break;
      case 50: 
        if (type == 12)
        {
          ui = new BatteryConfig();
          ui.read(protocol);
        }
        else
        {
          TProtocolUtil.skip(protocol, type);
        }
        break;
      case 60: 
        if (type == 15)
        {
          TList list = protocol.readListBegin();
          // The vector is presized from the list header's count, and exactly that many strings are
          // read. A negative count makes the Vector constructor throw IllegalArgumentException.
          blacklist = new Vector(list.size);
          for (int i = 0; i < list.size; i++)
          {
            String value = protocol.readString();
            blacklist.addElement(value);
          }
          protocol.readListEnd();
        }
        else
        {
          TProtocolUtil.skip(protocol, type);
        }
        break;
      case 70: 
        if (type == 15)
        {
          TList list = protocol.readListBegin();
          priorityList = new Vector(list.size);
          for (int i = 0; i < list.size; i++)
          {
            String value = protocol.readString();
            priorityList.addElement(value);
          }
          protocol.readListEnd();
        }
        else
        {
          TProtocolUtil.skip(protocol, type);
        }
        break;
      case 71: 
        if (type == 15)
        {
          TList list = protocol.readListBegin();
          whiteCountryCodeList = new Vector(list.size);
          for (int i = 0; i < list.size; i++)
          {
            String value = protocol.readString();
            whiteCountryCodeList.addElement(value);
          }
          protocol.readListEnd();
        }
        else
        {
          TProtocolUtil.skip(protocol, type);
        }
        break;
      // Unknown field ids are skipped rather than rejected, so input carrying extra fields still
      // parses.
      default: 
        TProtocolUtil.skip(protocol, type);
        break;
      }
      // Called after every non-stop field, skipped ones included, to close it before the next
      // header is read.
      protocol.readFieldEnd();
    }
  }
  
  /**
   * Updates only the keys present in json and leaves other fields untouched. validate runs here
   * before reading, and its body is empty.
   */
  public void readJson(JSONObject json)
    throws TException
  {
    validate();
    try
    {
      if (json.has(FILE_VER_FIELD.getName())) {
        // optString yields a string form of whatever value the key holds.
        fileVer = json.optString(FILE_VER_FIELD.getName());
      }
      if (json.has(SEGMENT_ID_FIELD.getName())) {
        segmentId = json.optString(SEGMENT_ID_FIELD.getName());
      }
      if (json.has(ANALYTICS_LEVEL_FIELD.getName()))
      {
        // optInt and optLong give 0 when the value cannot be converted, and the flag is raised
        // anyway. For example, "analytics_level": "abc" leaves analyticsLevel at 0, marked as set.
        analyticsLevel = json.optInt(ANALYTICS_LEVEL_FIELD.getName());
        setAnalyticsLevelSet(true);
      }
      if (json.has(FULL_CHANGING_SHOW_INTERVAL_FIELD.getName()))
      {
        fullChangingShowIntervalS = json.optLong(FULL_CHANGING_SHOW_INTERVAL_FIELD.getName());
        setFullChangingShowIntervalSet(true);
      }
      if (json.has(FULL_CHARGING_SHOW_DURATION_FIELD.getName()))
      {
        fullChargingShowDurationS = json.optLong(FULL_CHARGING_SHOW_DURATION_FIELD.getName());
        setFullChargingShowDurationSet(true);
      }
      if (json.has(PRE_LOAD_AD_INTERVAL_FIELD.getName()))
      {
        preLoadAdIntervalS = json.optLong(PRE_LOAD_AD_INTERVAL_FIELD.getName());
        setPreLoadAdIntervalSet(true);
      }
      if (json.has(LOAD_AND_SHOW_AD_INTERVAL_FIELD.getName()))
      {
        loadAndShowAdIntervalS = json.optLong(LOAD_AND_SHOW_AD_INTERVAL_FIELD.getName());
        setLoadAndShowAdIntervalSet(true);
      }
      if (json.has(REAL_SHOW_AD_INTERVAL_FIELD.getName()))
      {
        realShowAdIntervalS = json.optLong(REAL_SHOW_AD_INTERVAL_FIELD.getName());
        setRealShowAdIntervalSet(true);
      }
      if (json.has(CHARGE_FIELD.getName()))
      {
        charge = new ChargeConfig();
        // optJSONObject returns null when the key's value is not a JSON object, and that null is
        // what the nested readJson receives.
        charge.readJson(json.optJSONObject(CHARGE_FIELD.getName()));
      }
      if (json.has(LOCKER_FIELD.getName()))
      {
        locker = new LockerConfig();
        locker.readJson(json.optJSONObject(LOCKER_FIELD.getName()));
      }
      if (json.has(DEFENDER_FIELD.getName()))
      {
        defender = new DefenderConfig();
        defender.readJson(json.optJSONObject(DEFENDER_FIELD.getName()));
      }
      if (json.has(NOTIFICATION_FIELD.getName()))
      {
        notification = new NotificationConfig();
        notification.readJson(json.optJSONObject(NOTIFICATION_FIELD.getName()));
      }
      if (json.has(PROMOTE_FIELD.getName()))
      {
        promote = new PromoteConfig();
        promote.readJson(json.optJSONObject(PROMOTE_FIELD.getName()));
      }
      if (json.has(UI_FIELD.getName()))
      {
        ui = new BatteryConfig();
        ui.readJson(json.optJSONObject(UI_FIELD.getName()));
      }
      if (json.has(BLACKLIST_FIELD.getName()))
      {
        // optJSONArray returns null for a non-array value. array.length() then throws
        // NullPointerException, which the catch below rethrows as TException, while fields
        // assigned before this point keep their new values.
        JSONArray array = json.optJSONArray(BLACKLIST_FIELD.getName());
        blacklist = new Vector(array.length());
        int i = 0;
        while (i < array.length())
        {
          // Each element goes through optString, so numbers and other values are stored as their
          // string form.
          String value = array.optString(i);
          blacklist.addElement(value);
          i += 1;
        }
      }
      if (json.has(PRIORITY_LIST_FIELD.getName()))
      {
        JSONArray array = json.optJSONArray(PRIORITY_LIST_FIELD.getName());
        priorityList = new Vector(array.length());
        int i = 0;
        while (i < array.length())
        {
          String value = array.optString(i);
          priorityList.addElement(value);
          i += 1;
        }
      }
      if (json.has(WHITE_COUNTRY_CODE_LIST_FIELD.getName()))
      {
        JSONArray array = json.optJSONArray(WHITE_COUNTRY_CODE_LIST_FIELD.getName());
        whiteCountryCodeList = new Vector(array.length());
        int i = 0;
        while (i < array.length())
        {
          String value = array.optString(i);
          whiteCountryCodeList.addElement(value);
          i += 1;
        }
      }
    }
    catch (Exception e)
    {
      // Any exception in the try is rethrown wrapped in TException, after earlier keys may already
      // have been applied.
      throw new TException(e);
    }
  }
  
  /**
   * Flag indices follow the field order listed on analyticsLevel, which puts this flag at index 0.
   */
  public void setAnalyticsLevelSet(boolean value)
  {
    __isset_vector[0] = value;
  }
  
  public void setFullChangingShowIntervalSet(boolean value)
  {
    __isset_vector[1] = value;
  }
  
  public void setFullChargingShowDurationSet(boolean value)
  {
    __isset_vector[2] = value;
  }
  
  /**
   * Index 4 belongs to loadAndShowAdIntervalS and index 3 to preLoadAdIntervalS, although this
   * setter is listed before the one for index 3.
   */
  public void setLoadAndShowAdIntervalSet(boolean value)
  {
    __isset_vector[4] = value;
  }
  
  public void setPreLoadAdIntervalSet(boolean value)
  {
    __isset_vector[3] = value;
  }
  
  public void setRealShowAdIntervalSet(boolean value)
  {
    __isset_vector[5] = value;
  }
  
  public DefenderConfig getDefender()
  {
    return defender;
  }
  
  public NotificationConfig getNotification()
  {
    return notification;
  }
  
  public LockerConfig getLocker()
  {
    return locker;
  }
  
  public BatteryConfig getUi()
  {
    return ui;
  }
  
  public String getFileVer()
  {
    return fileVer;
  }
  
  public long getLoadAndShowAdIntervalS()
  {
    return loadAndShowAdIntervalS;
  }
  
  public long getFullChargingShowDurationS()
  {
    return fullChargingShowDurationS;
  }
  
  /**
   * Returns the live vector, not a copy, so changes made by the caller are seen by write,
   * writeJson and equalsConfig.
   */
  public Vector getPriorityList()
  {
    return priorityList;
  }
  
  public Vector getWhiteCountryCodeList()
  {
    return whiteCountryCodeList;
  }
  
  public long getPreLoadAdIntervalS()
  {
    return preLoadAdIntervalS;
  }
  
  public long getRealShowAdIntervalS()
  {
    return realShowAdIntervalS;
  }
  
  public long getFullChangingShowIntervalS()
  {
    return fullChangingShowIntervalS;
  }
  
  /**
   * Presence means non-null only: an empty vector counts as present and is written as an empty
   * list.
   */
  public boolean hasBlacklist()
  {
    return blacklist != null;
  }
  
  public boolean hasCharge()
  {
    return charge != null;
  }
  
  public boolean hasDefender()
  {
    return defender != null;
  }
  
  public boolean hasFileVer()
  {
    return fileVer != null;
  }
  
  public boolean hasLocker()
  {
    return locker != null;
  }
  
  public boolean hasNotification()
  {
    return notification != null;
  }
  
  public boolean hasPriorityList()
  {
    return priorityList != null;
  }
  
  public boolean hasPromote()
  {
    return promote != null;
  }
  
  public boolean hasSegmentId()
  {
    return segmentId != null;
  }
  
  public boolean hasUi()
  {
    return ui != null;
  }
  
  public boolean hasWhiteCountryCodeList()
  {
    return whiteCountryCodeList != null;
  }
  
  @Override
  public int hashCode()
  {
    // Every instance returns 0, which stays consistent with equals whatever the field values, but
    // places all instances in one hash bucket.
    return 0;
  }
  
  @Override
  public boolean equals(Object other)
  {
    if (other == null) {
      return false;
    }
    // instanceof also admits subclasses, which are then compared by equalsConfig on the fields
    // declared here only.
    if ((other instanceof ChargerConfigInfo)) {
      return equalsConfig((ChargerConfigInfo)other);
    }
    return false;
  }
  
  /**
   * Empty, so the calls from write, writeJson, read and readJson never throw from here.
   */
  public void validate()
    throws TException
  {}
}
