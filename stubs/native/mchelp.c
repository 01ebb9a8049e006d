/* Stand-in for WinHelp (mchelp, sybase.monclt.help.WinHelp): writes each help request (file and topic) to standard error. */
#include <jni.h>
#include <stdio.h>

static void request(JNIEnv *env, const char *what, jstring path, long topic)
{
	const char *file = path ? (*env)->GetStringUTFChars(env, path, NULL) : NULL;
	if (topic < 0) fprintf(stderr, "help %s %s\n", what, file ? file : "null");
	else fprintf(stderr, "help %s %s %ld\n", what, file ? file : "null", topic);
	fflush(stderr);
	if (file) (*env)->ReleaseStringUTFChars(env, path, file);
}

JNIEXPORT jboolean JNICALL Java_sybase_monclt_help_WinHelp_nWinHelp(JNIEnv *env, jclass c, jint hWnd, jstring path)
{
	request(env, "contents", path, -1);
	return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_sybase_monclt_help_WinHelp_nWinHelpTopic(JNIEnv *env, jclass c, jint hWnd, jstring path, jint topic)
{
	request(env, "topic", path, topic);
	return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_sybase_monclt_help_WinHelp_nWinHelpQuit(JNIEnv *env, jclass c, jint hWnd, jstring path)
{
	request(env, "quit", path, -1);
	return JNI_TRUE;
}
