/* Stand-in for the app's missing native library "native-lib": MainActivity.Keys.APIURL() returns the
   address of the sticker database from the environment variable STICKER_API_URL, or, when it is not
   set, the address of the local download-server stand-in (stubs/downloadserver). */
#include <jni.h>
#include <stdlib.h>

#define LOCAL_SERVER_URL "http://127.0.0.1:8765/flirtyemojis_final.sqlite"

JNIEXPORT jstring JNICALL
Java_com_zenroro_chat_sexy_sticker_keyboard_adult_game_MainActivity_00024Keys_APIURL(JNIEnv *env, jobject keys) {
    const char *url = getenv("STICKER_API_URL");
    return (*env)->NewStringUTF(env, url != NULL && url[0] != '\0' ? url : LOCAL_SERVER_URL);
}
