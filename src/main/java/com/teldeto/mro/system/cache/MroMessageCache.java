package com.teldeto.mro.system.cache;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.DBManager;
import com.teldeto.mro.logging.FixedLoggers;
import com.teldeto.mro.system.MroMessage;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.LinkedHashMap;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Implements the common cache contract and adds a message lookup by error code and language.
 * Entries are keyed by the upper-case message id, group + "#" + key as MroException.getId gives it.
 */
public class MroMessageCache
  implements MroCache, FixedLoggers
{
  private final Map<String, MroMessage> messages = new ConcurrentHashMap<String, MroMessage>();

  /** Reads the messages of group (all groups when null) with key (all keys when null). */
  private void read(String group, String key)
    throws MroException
  {
    try (Connection conn = DBManager.getDBManager().getConnection();
        PreparedStatement ps = conn.prepareStatement("select * from SYS_MESSAGES where (? is null or MSGGROUP = ?) and (? is null or MSGKEY = ?)")) {
      ps.setString(1, group);
      ps.setString(2, group);
      ps.setString(3, key);
      ps.setString(4, key);
      try (ResultSet rs = ps.executeQuery()) {
        while (rs.next()) {
          MroMessage m = new MroMessage();
          m.setGroup(rs.getString("MSGGROUP"));
          m.setKey(rs.getString("MSGKEY"));
          m.setId(m.getGroup() + "#" + m.getKey());
          m.setValue(rs.getString("VALUE"));
          m.setDisplayMethod(rs.getString("DISPLAYMETHOD"));
          m.setOptions(rs.getInt("OPTIONS"));
          m.setButtonText(rs.getString("BUTTONTEXT"));
          m.setPrefix(rs.getBoolean("PREFIX"));
          m.setStuffix(rs.getString("STUFFIX"));
          messages.put(m.getId().toUpperCase(), m);
        }
      }
    } catch (SQLException e) {
      throw new MroException("system", "dberror", e);
    }
  }

  private static Map<String, Object> toMap(MroMessage m)
  {
    Map<String, Object> map = new LinkedHashMap<String, Object>();
    map.put("MSGGROUP", m.getGroup());
    map.put("MSGKEY", m.getKey());
    map.put("VALUE", m.getValue());
    map.put("DISPLAYMETHOD", m.getDisplaymethod());
    map.put("OPTIONS", m.getOptions());
    map.put("BUTTONTEXT", m.getButtonText());
    map.put("PREFIX", m.isPrefix());
    map.put("STUFFIX", m.getStuffix());
    return map;
  }

  public Map<String, Object> get(String key)
  {
    MroMessage m = key == null ? null : messages.get(key.toUpperCase());
    return m == null ? null : toMap(m);
  }

  public String getName()
  {
    return "MroMessageCache";
  }

  public void init()
    throws MroException
  {
    messages.clear();
    read(null, null);
  }

  public void remove(String key)
  {
    messages.remove(key.toUpperCase());
  }

  /**
   * Looks up a message by error code plus language, so the same code can map to one message per
   * language.
   * SYS_MESSAGES holds one text per message, which serves every language.
   */
  public MroMessage getMroMessage(String errorCode, String lang)
    throws MroException
  {
    return errorCode == null ? null : messages.get(errorCode.toUpperCase());
  }

  public Map<String, Map<String, Object>> getCache()
  {
    Map<String, Map<String, Object>> all = new LinkedHashMap<String, Map<String, Object>>();
    for (Map.Entry<String, MroMessage> e : messages.entrySet()) {
      all.put(e.getKey(), toMap(e.getValue()));
    }
    return all;
  }

  /** Takes a message id, group#key, or a group name alone for all of that group's messages. */
  public void reload(String messageId)
    throws MroException
  {
    int hash = messageId.indexOf('#');
    String id = messageId.toUpperCase();
    messages.keySet().removeIf(k -> k.equals(id) || k.startsWith(id + "#"));
    read(hash < 0 ? messageId : messageId.substring(0, hash), hash < 0 ? null : messageId.substring(hash + 1));
  }

  public void reload()
    throws MroException
  {
    init();
  }

  public void reload(String[] messageIds)
    throws MroException
  {
    for (String messageId : messageIds) {
      reload(messageId);
    }
  }
}
