/*
 * Stand-in for the Game Jolt API client and its web service, which are not rebuilt here. It keeps
 * each user's data store items in memory for the life of the object; there is no account server,
 * so verifyUser accepts the user it is given.
 */
package org.gamejolt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class GameJoltAPI {

	private int gameId;
	private boolean verbose;
	private String user;
	private HashMap<String, LinkedHashMap<String, String>> userStores = new HashMap<String, LinkedHashMap<String, String>>();

	public GameJoltAPI(int gameId, String privateKey) {
		this.gameId = gameId;
	}

	public void setVerbose(boolean verbose) {
		this.verbose = verbose;
	}

	public boolean verifyUser(String name, String token) {
		user = name;
		log("verifyUser " + name + ": true");
		return true;
	}

	/**
	 * Stores a USER item under the verified user; with none, stores nothing and returns false.
	 */
	public boolean setDataStore(DataStore.DataStoreType type, String key, String data) {
		if (user == null) {
			log("setDataStore " + key + ": false, no verified user");
			return false;
		}
		if (!userStores.containsKey(user)) {
			userStores.put(user, new LinkedHashMap<String, String>());
		}
		userStores.get(user).put(key, data);
		log("setDataStore " + key + ": true");
		return true;
	}

	/**
	 * The verified user's keys in the order they were stored.
	 */
	public ArrayList<String> getDataStoreKeys(DataStore.DataStoreType type) {
		ArrayList<String> keys = new ArrayList<String>();
		if (userStores.containsKey(user)) {
			keys.addAll(userStores.get(user).keySet());
		}
		log("getDataStoreKeys: " + keys);
		return keys;
	}

	private void log(String line) {
		if (verbose) {
			System.out.println("[GameJolt " + gameId + "] " + line);
		}
	}

}
