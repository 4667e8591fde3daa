package com.socoGameEngine;

import android.content.Context;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/** Saves and loads a GameSave in the activity's private file named by the key. */
public class GameRecord
{
	public static synchronized void saveGame(String key, GameSave save)
	{
		try
		{
			ObjectOutputStream oos = new ObjectOutputStream(MainActivity.getActivity().openFileOutput(key, Context.MODE_PRIVATE));
			try
			{
				save.writefile(oos);
				oos.flush();
			}
			finally
			{
				oos.close();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	// a missing or unreadable record leaves the defaults
	public static synchronized void loadGame(String key, GameSave save)
	{
		try
		{
			ObjectInputStream ois = new ObjectInputStream(MainActivity.getActivity().openFileInput(key));
			try
			{
				save.loadfile(ois);
			}
			finally
			{
				ois.close();
			}
		}
		catch (Exception e)
		{
		}
	}
}
