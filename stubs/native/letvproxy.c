/*
 * STAND-IN for the letv proxy engine behind com.privinor.util.COM's native methods (the engine
 * itself is not rebuilt: this proxies nothing). It keeps one listening TCP socket on 127.0.0.1:
 *   setState("startServer=N")  listens on port N, 0 on success, -1 when the port is taken
 *   setState("stopServer=...") closes the socket
 *   getState("getserver")      "0" while it listens, "-1" otherwise
 * Built by the Maven build with the machine's gcc as target/native/libletvproxy.so.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>
#include <arpa/inet.h>
#include <netinet/in.h>
#include <sys/socket.h>

typedef struct {
    int fd;
} engine;

static engine *of(jlong handle) { return (engine *)(intptr_t)handle; }

static void stop_server(engine *e) {
    if (e->fd >= 0) {
        close(e->fd);
        e->fd = -1;
    }
}

static int start_server(engine *e, int port) {
    struct sockaddr_in addr;
    int fd = socket(AF_INET, SOCK_STREAM, 0);
    stop_server(e);
    if (fd < 0)
        return -1;
    memset(&addr, 0, sizeof addr);
    addr.sin_family = AF_INET;
    addr.sin_port = htons((uint16_t)port);
    addr.sin_addr.s_addr = htonl(INADDR_LOOPBACK);
    if (bind(fd, (struct sockaddr *)&addr, sizeof addr) != 0 || listen(fd, 16) != 0) {
        close(fd);
        return -1;
    }
    e->fd = fd;
    return 0;
}

JNIEXPORT jlong JNICALL Java_com_privinor_util_COM_init(JNIEnv *env, jobject self, jobject context) {
    engine *e = calloc(1, sizeof *e);
    if (e == NULL)
        return 0;
    e->fd = -1;
    return (jlong)(intptr_t)e;
}

JNIEXPORT void JNICALL Java_com_privinor_util_COM_destory(JNIEnv *env, jobject self, jlong handle) {
    stop_server(of(handle));
    free(of(handle));
}

JNIEXPORT jint JNICALL Java_com_privinor_util_COM_setState(JNIEnv *env, jobject self, jlong handle,
                                                            jstring key) {
    const char *k = (*env)->GetStringUTFChars(env, key, NULL);
    int rc = -1;
    if (strncmp(k, "startServer=", 12) == 0) {
        rc = start_server(of(handle), atoi(k + 12));
    } else if (strncmp(k, "stopServer=", 11) == 0) {
        stop_server(of(handle));
        rc = 0;
    }
    (*env)->ReleaseStringUTFChars(env, key, k);
    return rc;
}

JNIEXPORT jstring JNICALL Java_com_privinor_util_COM_getState(JNIEnv *env, jobject self, jlong handle,
                                                               jstring key) {
    const char *k = (*env)->GetStringUTFChars(env, key, NULL);
    int listening = strcmp(k, "getserver") == 0 && of(handle)->fd >= 0;
    (*env)->ReleaseStringUTFChars(env, key, k);
    return (*env)->NewStringUTF(env, listening ? "0" : "-1");
}
