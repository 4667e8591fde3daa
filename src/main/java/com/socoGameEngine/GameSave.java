package com.socoGameEngine;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/** Data that GameRecord reads from and writes to a private file. */
public interface GameSave
{
	void loadfile(ObjectInputStream ois) throws Exception;

	void writefile(ObjectOutputStream oos) throws Exception;
}
