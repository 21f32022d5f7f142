package net;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Gson type token for a Map<String, Object>, created with a reference to the command that uses it.
 */
class ConfigTypeToken extends TypeToken<Map<String, Object>> {
    final UpdateCheckCommand owner;

    ConfigTypeToken(UpdateCheckCommand owner) {
        this.owner = owner;
    }
}
