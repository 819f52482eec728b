/*
 * Writes and reads one Java-serialized object per file in the app's files directory, with the key
 * as the file name; both methods swallow every error.
 */
package com.example.common.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 把可序列化的对象保存到应用私有目录的文件里，key 为文件名
 */
public class ObjectSaveUtils {

    public static void saveObject(Context context, String key, Object object) {
        // Overwrites any earlier file under the same key; an object that can't be serialized fails
        // inside the try and only prints a trace.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(context.getFilesDir(), key)))) {
            out.writeObject(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Object getObject(Context context, String key) {
        File file = new File(context.getFilesDir(), key);
        if (!file.exists()) {
            // A missing file means nothing was saved under this key, and gives the same null as a
            // failed read.
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
