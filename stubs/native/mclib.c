/* Stand-in for the Monitor Server and the Monitor Client Library (mclib): each native method of sybase.monclt.mclib
   is handed on to the Java class sybase.monclt.mclib.stub.MonServer (stubs/java), which does the work. */
#include <jni.h>

static jclass server;
static jmethodID numID, strID;

static int init(JNIEnv *env)
{
	if (server == NULL) {
		jclass c = (*env)->FindClass(env, "sybase/monclt/mclib/stub/MonServer");
		if (c == NULL) return 0;
		numID = (*env)->GetStaticMethodID(env, c, "num",
			"(Ljava/lang/String;Ljava/lang/Object;ILjava/lang/Object;Ljava/lang/Object;Ljava/lang/Object;)D");
		strID = (*env)->GetStaticMethodID(env, c, "str", "(Ljava/lang/Object;ILjava/lang/Object;)Ljava/lang/String;");
		if (numID == NULL || strID == NULL) return 0;
		server = (jclass)(*env)->NewGlobalRef(env, c);
	}
	return 1;
}

static jdouble num(JNIEnv *env, const char *op, jobject self, jint n, jobject a, jobject b, jobject st)
{
	if (!init(env)) return 0;
	return (*env)->CallStaticDoubleMethod(env, server, numID, (*env)->NewStringUTF(env, op), self, n, a, b, st);
}

/* native boolean nXxx(Status) */
#define ST(cls, fn, op) JNIEXPORT jboolean JNICALL Java_sybase_monclt_mclib_##cls##_##fn(JNIEnv *env, jobject self, jobject st) \
	{ return num(env, op, self, 0, NULL, NULL, st) != 0; }
/* native boolean nCreate(int count, Status) */
#define CNT(cls) JNIEXPORT jboolean JNICALL Java_sybase_monclt_mclib_##cls##_nCreate(JNIEnv *env, jobject self, jint n, jobject st) \
	{ return num(env, "filter", self, n, NULL, NULL, st) != 0; }
/* native <type> nGetXxxValue(int row, Status) */
#define GET(fn, type) JNIEXPORT type JNICALL Java_sybase_monclt_mclib_DataItem_##fn(JNIEnv *env, jobject self, jint row, jobject st) \
	{ return (type)num(env, "get", self, row, NULL, NULL, st); }

ST(Cnxn, nConnect, "connect")
ST(Cnxn, nDrop, "disconnect")
ST(Cnxn, nRefresh, "refresh")
ST(View, nDrop, "dropView")
ST(View, nUpdateRowCount, "rowCount")
ST(DataItem, nUpdateDITypeCode, "type")
ST(Filter, nDrop, "dropFilter")
ST(IntLimitFilter, nCreate, "filter")
ST(IntRangeFilter, nCreate, "filter")
ST(DoubleLimitFilter, nCreate, "filter")
ST(DoubleRangeFilter, nCreate, "filter")
ST(TopNFilter, nCreate, "filter")
CNT(IntListFilter)
CNT(DoubleListFilter)
CNT(EnumListFilter)
CNT(StrListFilter)
GET(nGetDoubleValue, jdouble)
GET(nGetEnumValue, jint)
GET(nGetIntValue, jint)
GET(nGetLongValue, jint)

JNIEXPORT jboolean JNICALL Java_sybase_monclt_mclib_View_nCreate(JNIEnv *env, jobject self, jint n, jintArray codes,
	jintArray statTypes, jobject st)
{
	return num(env, "createView", self, n, codes, statTypes, st) != 0;
}

JNIEXPORT jstring JNICALL Java_sybase_monclt_mclib_DataItem_nGetStrValue(JNIEnv *env, jobject self, jint row, jobject st)
{
	if (!init(env)) return NULL;
	return (jstring)(*env)->CallStaticObjectMethod(env, server, strID, self, row, st);
}
