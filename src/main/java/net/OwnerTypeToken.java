package net;

import com.google.gson.reflect.TypeToken;

class OwnerTypeToken extends TypeToken {
	final PlayerListFetcher owner;

	OwnerTypeToken(PlayerListFetcher fetcher) {
		this.owner = fetcher;
	}
}
