package org.ag.testgame;

import java.util.ArrayList;

import org.gamejolt.DataStore;
import org.gamejolt.GameJoltAPI;

public class Test {
	

	
	public static void main (String args[]){
		
		final int GAME_ID     = 1; //Change to your game's ID
		final String GAME_KEY = ""; //Change this to your game's key
			

		final String USER_NAME = ""; //Change this for generating a token
		final String USER_TOKEN = ""; //Change this for generating a token
		
		GameJoltAPI api = new GameJoltAPI(GAME_ID,GAME_KEY);
		
		api.setVerbose(false);
		// Verify first, since the USER data store calls below act on this user.
		api.verifyUser(USER_NAME, USER_TOKEN);
		api.setDataStore(DataStore.DataStoreType.USER, "user_data", "Some piece of user data");
		api.setDataStore(DataStore.DataStoreType.USER, "user_data22", "Some piece of user data");
		
		// Lists the USER store's keys and prints them as one bracketed, comma-separated line.
		ArrayList<String> keys = api.getDataStoreKeys(DataStore.DataStoreType.USER);
		System.out.println(keys);
		
		}

}
