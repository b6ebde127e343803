/* Stand-in for the native library cocos2dcpp (the cocos2d-x engine and the C++ game, not in
 * this repository): each JNI function that TestJni declares prints its name and arguments
 * to stderr. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_ixnotia_kxxye_TestJni_paySuccess(JNIEnv *env, jclass cls)
{
	fprintf(stderr, "cocos2dcpp: paySuccess\n");
}

JNIEXPORT void JNICALL Java_com_ixnotia_kxxye_TestJni_addCoin(JNIEnv *env, jclass cls, jint coin, jint from)
{
	fprintf(stderr, "cocos2dcpp: addCoin %d from %d\n", coin, from);
}

JNIEXPORT void JNICALL Java_com_ixnotia_kxxye_TestJni_onPause(JNIEnv *env, jclass cls)
{
	fprintf(stderr, "cocos2dcpp: onPause\n");
}

JNIEXPORT void JNICALL Java_com_ixnotia_kxxye_TestJni_addCoinFromWall(JNIEnv *env, jclass cls, jint coin)
{
	fprintf(stderr, "cocos2dcpp: addCoinFromWall %d\n", coin);
}

JNIEXPORT void JNICALL Java_com_ixnotia_kxxye_TestJni_onResume(JNIEnv *env, jclass cls)
{
	fprintf(stderr, "cocos2dcpp: onResume\n");
}
