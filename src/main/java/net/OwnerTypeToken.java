package net;

import com.google.gson.reflect.TypeToken;
import com.mojang.authlib.GameProfile;

import java.util.Collection;

class OwnerTypeToken extends TypeToken<Collection<GameProfile>> {
	final PlayerListFetcher owner;

	OwnerTypeToken(PlayerListFetcher fetcher) {
		this.owner = fetcher;
	}
}
