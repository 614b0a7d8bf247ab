/*
 * libnative-lib: the key check and clock of AndroidFilterTimeDataSource (its native b and c).
 * The check reports the key as wrong; the clock hands back the time it is given.
 */
#include <jni.h>

/* long[] b(long time, Context ctx): slot 0 is the key status (-1 = wrong key), slot 1 the timestamp. */
JNIEXPORT jlongArray JNICALL
Java_com_velvazo_livewallpapers_clean_data_source_AndroidFilterTimeDataSource_b(JNIEnv *env, jobject thiz, jlong time, jobject ctx)
{
    jlong result[2] = {-1, time};
    jlongArray array = (*env)->NewLongArray(env, 2);
    if (array != NULL) {
        (*env)->SetLongArrayRegion(env, array, 0, 2, result);
    }
    return array;
}

/* void c(): clears the cache; nothing is cached. */
JNIEXPORT void JNICALL
Java_com_velvazo_livewallpapers_clean_data_source_AndroidFilterTimeDataSource_c(JNIEnv *env, jobject thiz)
{
}
