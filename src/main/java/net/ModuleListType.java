/*
 * Captures the generic type List<JsonObject> for Gson; the owner store is only kept here.
 */
package net;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class ModuleListType extends TypeToken<List<JsonObject>> {
    final JsonFileStore owner;

    ModuleListType(JsonFileStore owner) {
        this.owner = owner;
    }
}
