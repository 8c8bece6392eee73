/* Stand-in for the app's missing native library "native-lib". */
#include <jni.h>
