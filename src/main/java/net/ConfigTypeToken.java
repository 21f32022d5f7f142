package net;

import com.google.gson.reflect.TypeToken;

class ConfigTypeToken extends TypeToken {
    final UpdateCheckCommand owner;

    ConfigTypeToken(UpdateCheckCommand outer) {
        owner = outer;
    }
}
