package net;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ChoiceSetting extends ConfigNode
{
  private final List<ToggleHolder> options = new ArrayList();
  private static final String indexKey;

  public ChoiceSetting(String id, String description)
  {
    super(id, description);
    HandlerRegistry.registerHandler(ChoiceSetting.class, ChoiceEntryAdapter.class);
  }

  public boolean contains(Object object) {
    for (ToggleHolder option : this.options)
      if (option.isEnabled()) {
        for (Object o : option.getArgs()) {
          if (object.equals(o)) {
            return true;
          }
        }
      }
    return false;
  }

  public ToggleHolder addChoice(net.minecraft.e.oe entry, Object[] allowedValues) {
    ToggleHolder option = new ToggleHolder(entry, allowedValues);
    this.options.add(option);
    return option;
  }

  public List<ToggleHolder> getChoices() {
    return this.options;
  }

  @Override
  public boolean hasValue(JsonObject jsonObject)
  {
    return jsonObject.getAsJsonArray(getKey()) != null;
  }

  @Override
  public void save(JsonObject jsonObject)
    throws IOException
  {
    super.save(jsonObject);
    JsonArray array = new JsonArray();
    // store the indices of all enabled options
    for (int i = 0; i < this.options.size(); i++) {
      if (this.options.get(i).isEnabled()) {
        JsonObject entry = new JsonObject();
        entry.addProperty(indexKey, Integer.valueOf(i));
        array.add(entry);
      }
    }
    jsonObject.add(getKey(), array);
  }

  @Override
  public void load(JsonObject jsonObject) throws IOException
  {
    super.load(jsonObject);
    if (hasValue(jsonObject)) {
      for (JsonElement entry : jsonObject.get(getKey()).getAsJsonArray()) {
        int index = ((JsonObject) entry).get(indexKey).getAsInt();
        if (index >= 0) {
          if (index < this.options.size())
            this.options.get(index).setEnabled(true);
        }
      }
    }
  }

  private static char[] toChars(String paramString)
  {
    char[] arrayOfChar1 = paramString.toCharArray();
    if (arrayOfChar1.length == 1) {
      arrayOfChar1[0] ^= 0x49;
    }
    return arrayOfChar1;
  }

  // XOR-decodes the characters with a five-value rolling key
  private static String decodeString(char[] paramArrayOfChar)
  {
    for (int i = 0; i < paramArrayOfChar.length; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 70;
          break;
        case 1:
          key = 118;
          break;
        case 2:
          key = 76;
          break;
        case 3:
          key = 8;
          break;
        default:
          key = 73;
          break;
      }
      paramArrayOfChar[i] = (char) (paramArrayOfChar[i] ^ key);
    }
    return new String(paramArrayOfChar).intern();
  }

  static
  {
    indexKey = decodeString(toChars(""));
  }
}
