/*
 * Stand-in for the Game Jolt API client's DataStore; the real client and its web service are not
 * rebuilt here.
 */
package org.gamejolt;

public class DataStore {

	public enum DataStoreType { USER }

}
