/*
 * Stand-in for the Rust components' native library (libmegazord.so), a host that is not rebuilt
 * here. It defines the functions that the built bindings register: remote settings, search,
 * init_rust_components, and the telemetry core (glean_core, in its own section at the end, which
 * says how it works).
 *
 * The remote settings, search and init_rust_components functions answer each call plainly: the
 * uniffi contract version the bindings check, a handle for each object a constructor makes, and
 * for every other call the empty or default value of its return type. There is no remote settings
 * server: a fetch returns no records, and an attachment cannot be downloaded (a
 * RemoteSettingsException).
 *
 * Each of those functions takes one buffer of 8-byte slots that carries the arguments in; on
 * return it holds the call status (code slot, then the error RustBuffer's capacity, length and
 * data slots) followed by the result. A RustBuffer's bytes are big-endian, as the bindings'
 * readers read them.
 */
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

#define UNIFFI_CONTRACT_VERSION 30
#define CALL_SUCCESS 0
#define CALL_ERROR 1
#define STATUS_SIZE 32

typedef struct {
    int64_t capacity;
    int64_t len;
    int64_t data;
} RustBuffer;

typedef void (*UniffiCallback)(void *buf);

/* Handles of objects made here are even; the Kotlin side's handle maps use odd ones. */
static int64_t next_handle = 2;

static int64_t new_handle(void) {
    return __atomic_fetch_add(&next_handle, 2, __ATOMIC_SEQ_CST);
}

static int64_t slot(const uint8_t *buf, int index) {
    int64_t value;
    memcpy(&value, buf + 8 * index, 8);
    return value;
}

static void set_slot(uint8_t *buf, int index, int64_t value) {
    memcpy(buf + 8 * index, &value, 8);
}

static RustBuffer read_buffer(const uint8_t *buf, int index) {
    RustBuffer rb = { slot(buf, index), slot(buf, index + 1), slot(buf, index + 2) };
    return rb;
}

static void write_buffer(uint8_t *buf, int index, RustBuffer rb) {
    set_slot(buf, index, rb.capacity);
    set_slot(buf, index + 1, rb.len);
    set_slot(buf, index + 2, rb.data);
}

static RustBuffer make_buffer(const uint8_t *bytes, int64_t len) {
    uint8_t *data = malloc(len > 0 ? (size_t) len : 1);
    if (len > 0) {
        memcpy(data, bytes, (size_t) len);
    }
    RustBuffer rb = { len, len, (int64_t) (intptr_t) data };
    return rb;
}

/* An argument buffer belongs to the callee once passed; these calls only drop it. */
static void drop_argument(const uint8_t *buf, int index) {
    free((void *) (intptr_t) slot(buf, index + 2));
}

static void status_ok(uint8_t *buf) {
    RustBuffer empty = { 0, 0, 0 };
    memset(buf, 0, 8);
    buf[0] = CALL_SUCCESS;
    write_buffer(buf, 1, empty);
}

/* Success, then a serialised value in a new RustBuffer after the status. */
static void return_bytes(uint8_t *buf, const uint8_t *bytes, int64_t len) {
    status_ok(buf);
    write_buffer(buf, STATUS_SIZE / 8, make_buffer(bytes, len));
}

static void return_handle(uint8_t *buf, int64_t handle) {
    status_ok(buf);
    set_slot(buf, STATUS_SIZE / 8, handle);
}

/* An expected error: tag 1 (Other) followed by the reason as a length-prefixed string. */
static void return_error(uint8_t *buf, const char *reason) {
    size_t len = strlen(reason);
    uint8_t *bytes = malloc(8 + len);
    bytes[0] = 0; bytes[1] = 0; bytes[2] = 0; bytes[3] = 1;
    bytes[4] = (uint8_t) (len >> 24); bytes[5] = (uint8_t) (len >> 16);
    bytes[6] = (uint8_t) (len >> 8); bytes[7] = (uint8_t) len;
    memcpy(bytes + 8, reason, len);
    memset(buf, 0, 8);
    buf[0] = CALL_ERROR;
    write_buffer(buf, 1, make_buffer(bytes, (int64_t) (8 + len)));
    free(bytes);
}

/* Serialised empty values. */
static const uint8_t EMPTY_LIST[] = { 0, 0, 0, 0 };
static const uint8_t NONE[] = { 0 };
static const uint8_t SOME_EMPTY_LIST[] = { 1, 0, 0, 0, 0 };
/* RefinedSearchConfig: no engines, no default engine, no private default engine. */
static const uint8_t EMPTY_SEARCH_CONFIG[] = { 0, 0, 0, 0, 0, 0 };

#define CONTRACT_VERSION(prefix) \
    void uniffi_ptr_##prefix##_uniffi_contract_version(void *buf) { \
        int32_t version = UNIFFI_CONTRACT_VERSION; \
        memcpy(buf, &version, 4); \
    }

#define RUSTBUFFER_FUNCTIONS(prefix) \
    void uniffi_ptr_##prefix##_rustbuffer_alloc(void *buf) { \
        int64_t size = slot(buf, 0); \
        RustBuffer rb = { size, size, (int64_t) (intptr_t) calloc(size > 0 ? (size_t) size : 1, 1) }; \
        write_buffer(buf, 0, rb); \
    } \
    void uniffi_ptr_##prefix##_rustbuffer_free(void *buf) { \
        free((void *) (intptr_t) read_buffer(buf, 0).data); \
    }

/* Clone hands back the same handle: the objects here hold no state to share or free. */
#define OBJECT_FUNCTIONS(prefix, object) \
    void uniffi_ptr_##prefix##_fn_clone_##object(void *buf) { (void) buf; } \
    void uniffi_ptr_##prefix##_fn_free_##object(void *buf) { (void) buf; }

/* No call of the built bindings is async, so no future is ever made. */
#define FUTURE_FUNCTIONS(prefix) \
    void uniffi_ptr_##prefix##_rust_future_poll(void *buf) { (void) buf; } \
    void uniffi_ptr_##prefix##_rust_future_cancel(void *buf) { (void) buf; } \
    void uniffi_ptr_##prefix##_rust_future_free(void *buf) { (void) buf; } \
    void uniffi_ptr_##prefix##_rust_future_complete(void *buf) { (void) buf; }

/* ---- remote settings ---- */

CONTRACT_VERSION(remote_settings)
RUSTBUFFER_FUNCTIONS(remote_settings)
FUTURE_FUNCTIONS(remote_settings)
OBJECT_FUNCTIONS(remote_settings, remotesettingsservice)
OBJECT_FUNCTIONS(remote_settings, remotesettingsclient)
OBJECT_FUNCTIONS(remote_settings, remotesettingstelemetry)

/* free, clone and reportUptake of the Kotlin RemoteSettingsTelemetry */
static UniffiCallback telemetry_vtable[3];

void uniffi_ptr_remote_settings_fn_init_callback_vtable_remotesettingstelemetry(void *buf) {
    memcpy(telemetry_vtable, buf, sizeof(telemetry_vtable));
}

void uniffi_ptr_remote_settings_fn_method_remotesettingstelemetry_report_uptake(void *buf) {
    drop_argument(buf, 1);
    status_ok(buf);
}

void uniffi_ptr_remote_settings_fn_constructor_remotesettingsservice_new(void *buf) {
    drop_argument(buf, 0);
    drop_argument(buf, 3);
    return_handle(buf, new_handle());
}

void uniffi_ptr_remote_settings_fn_method_remotesettingsservice_client_url(void *buf) {
    return_bytes(buf, NULL, 0);
}

void uniffi_ptr_remote_settings_fn_method_remotesettingsservice_make_client(void *buf) {
    drop_argument(buf, 1);
    return_handle(buf, new_handle());
}

/* Nothing here keeps the telemetry, so its handle is given back to the Kotlin side at once. */
void uniffi_ptr_remote_settings_fn_method_remotesettingsservice_set_telemetry(void *buf) {
    int64_t telemetry = slot(buf, 1);
    if (telemetry_vtable[0] != NULL) {
        int64_t free_args[1] = { telemetry };
        telemetry_vtable[0](free_args);
    }
    status_ok(buf);
}

void uniffi_ptr_remote_settings_fn_method_remotesettingsservice_sync(void *buf) {
    return_bytes(buf, EMPTY_LIST, sizeof(EMPTY_LIST));
}

void uniffi_ptr_remote_settings_fn_method_remotesettingsservice_update_config(void *buf) {
    drop_argument(buf, 1);
    status_ok(buf);
}

void uniffi_ptr_remote_settings_fn_method_remotesettingsclient_collection_name(void *buf) {
    return_bytes(buf, NULL, 0);
}

void uniffi_ptr_remote_settings_fn_method_remotesettingsclient_get_records(void *buf) {
    return_bytes(buf, SOME_EMPTY_LIST, sizeof(SOME_EMPTY_LIST));
}

void uniffi_ptr_remote_settings_fn_method_remotesettingsclient_get_records_map(void *buf) {
    return_bytes(buf, SOME_EMPTY_LIST, sizeof(SOME_EMPTY_LIST));
}

void uniffi_ptr_remote_settings_fn_method_remotesettingsclient_get_attachment(void *buf) {
    drop_argument(buf, 1);
    return_error(buf, "no remote settings server to download the attachment from");
}

void uniffi_ptr_remote_settings_fn_method_remotesettingsclient_sync(void *buf) {
    status_ok(buf);
}

void uniffi_ptr_remote_settings_fn_method_remotesettingsclient_get_last_modified_timestamp(void *buf) {
    return_bytes(buf, NONE, sizeof(NONE));
}

void uniffi_ptr_remote_settings_fn_method_remotesettingsclient_reset_storage(void *buf) {
    status_ok(buf);
}

void uniffi_ptr_remote_settings_fn_method_remotesettingsclient_shutdown(void *buf) {
    status_ok(buf);
}

/* ---- search ---- */

CONTRACT_VERSION(search)
RUSTBUFFER_FUNCTIONS(search)
OBJECT_FUNCTIONS(search, searchengineselector)

void uniffi_ptr_search_fn_constructor_searchengineselector_new(void *buf) {
    return_handle(buf, new_handle());
}

void uniffi_ptr_search_fn_method_searchengineselector_set_search_config(void *buf) {
    drop_argument(buf, 1);
    status_ok(buf);
}

void uniffi_ptr_search_fn_method_searchengineselector_set_search_config_v3(void *buf) {
    drop_argument(buf, 1);
    status_ok(buf);
}

void uniffi_ptr_search_fn_method_searchengineselector_set_config_overrides(void *buf) {
    drop_argument(buf, 1);
    status_ok(buf);
}

void uniffi_ptr_search_fn_method_searchengineselector_use_remote_settings_server(void *buf) {
    status_ok(buf);
}

void uniffi_ptr_search_fn_method_searchengineselector_use_remote_settings_server_v3(void *buf) {
    status_ok(buf);
}

void uniffi_ptr_search_fn_method_searchengineselector_filter_engine_configuration(void *buf) {
    drop_argument(buf, 1);
    return_bytes(buf, EMPTY_SEARCH_CONFIG, sizeof(EMPTY_SEARCH_CONFIG));
}

void uniffi_ptr_search_fn_method_searchengineselector_filter_engine_configuration_v3(void *buf) {
    drop_argument(buf, 1);
    return_bytes(buf, EMPTY_SEARCH_CONFIG, sizeof(EMPTY_SEARCH_CONFIG));
}

/* ---- init_rust_components ---- */

CONTRACT_VERSION(init_rust_components)
RUSTBUFFER_FUNCTIONS(init_rust_components)
FUTURE_FUNCTIONS(init_rust_components)

/* No binding compares this checksum; it is answered with 0. */
void uniffi_ptr_init_rust_components_checksum_func_initialize(void *buf) {
    uint16_t checksum = 0;
    memcpy(buf, &checksum, 2);
}

void uniffi_ptr_init_rust_components_fn_func_initialize(void *buf) {
    status_ok(buf);
}

/* ---- glean_core: the telemetry core ----
 *
 * Stands in for the telemetry core's native library. These functions take their arguments
 * directly and fill in a call status passed by pointer; serialised values travel in RustBuffers
 * passed and returned by value, laid out as the Kotlin FfiConverters in
 * mozilla.telemetry.glean.internal write and read them (big-endian, strings with a 4-byte length,
 * optionals with a 1-byte tag, enums as a 4-byte variant counted from 1).
 *
 * The core keeps what is recorded in memory, in one store per ping: each entry is a metric's
 * identifier ("category.name", and "/label" for a label of a labeled metric) with its value. A
 * metric records into each ping it is sent in; testGetValue reads the value back from a ping's
 * store (the metric's first ping when none is named). Pings are only made: no built code submits
 * one, and nothing is uploaded. Metric objects live for the whole process, so free only drops the
 * caller's handle.
 */
#include <pthread.h>
#include <stdio.h>

#define GLEAN_CONTRACT_VERSION 29
#define GLEAN_MAX_STRING 255
#define GLEAN_MAX_LIST 100

enum { ERROR_INVALID_VALUE, ERROR_INVALID_LABEL, ERROR_INVALID_STATE, ERROR_INVALID_OVERFLOW, ERROR_KINDS };
enum {
    KIND_COUNTER, KIND_BOOLEAN, KIND_STRING, KIND_STRING_LIST, KIND_EVENT, KIND_LABELED,
    KIND_QUANTITY, KIND_UUID, KIND_TIMESPAN, KIND_TIMING_DISTRIBUTION,
    KIND_MEMORY_DISTRIBUTION, KIND_CUSTOM_DISTRIBUTION
};

typedef struct {
    int64_t capacity;
    int64_t len;
    uint8_t *data;
} GleanBuffer;

typedef struct {
    int8_t code;
    GleanBuffer error_buf;
} GleanCallStatus;

typedef struct {
    char **items;
    int count;
} StringList;

typedef struct {
    int64_t timestamp;
    StringList keys;
    StringList values;
} Event;

typedef struct {
    char *ping;
    char *id;
    int64_t number;
    char *text;
    StringList list;
    Event *events;
    int event_count;
} Entry;

typedef struct {
    int64_t handle;
    int kind;
    int sub_kind;
    char *category;
    char *name;
    char *id;
    StringList pings;
    int disabled;
    StringList allowed;
    int has_labels;
    int errors[ERROR_KINDS];
} Metric;

static pthread_mutex_t glean_lock = PTHREAD_MUTEX_INITIALIZER;
static Metric **metrics;
static int metric_count;
static Entry *entries;
static int entry_count;

/* -- reading and writing the serialised values -- */

typedef struct {
    const uint8_t *data;
    int64_t len;
    int64_t pos;
} Reader;

typedef struct {
    uint8_t *data;
    int64_t len;
    int64_t capacity;
} Writer;

static Reader reader_of(GleanBuffer buf) {
    Reader r = { buf.data, buf.len, 0 };
    return r;
}

static int64_t read_int(Reader *r, int size) {
    int64_t value = 0;
    for (int i = 0; i < size && r->pos < r->len; i++) {
        value = (value << 8) | r->data[r->pos++];
    }
    if (size == 4) {
        value = (int32_t) value;
    }
    return value;
}

static char *read_string(Reader *r) {
    int64_t len = read_int(r, 4);
    if (len < 0 || r->pos + len > r->len) {
        len = 0;
    }
    char *s = malloc((size_t) len + 1);
    memcpy(s, r->data + r->pos, (size_t) len);
    s[len] = 0;
    r->pos += len;
    return s;
}

static StringList read_string_list(Reader *r) {
    StringList list = { NULL, 0 };
    int64_t count = read_int(r, 4);
    if (count > 0) {
        list.items = calloc((size_t) count, sizeof(char *));
        for (int i = 0; i < count; i++) {
            list.items[list.count++] = read_string(r);
        }
    }
    return list;
}

/* A string lowered on its own: the buffer holds just its UTF-8 bytes. */
static char *buffer_string(GleanBuffer buf) {
    char *s = malloc((size_t) buf.len + 1);
    if (buf.len > 0) {
        memcpy(s, buf.data, (size_t) buf.len);
    }
    s[buf.len] = 0;
    return s;
}

/* Option<String>: NULL for None. */
static char *read_optional_string(GleanBuffer buf) {
    Reader r = reader_of(buf);
    return read_int(&r, 1) ? read_string(&r) : NULL;
}

static void write_bytes(Writer *w, const void *bytes, int64_t len) {
    if (w->len + len > w->capacity) {
        w->capacity = (w->len + len) * 2 + 16;
        w->data = realloc(w->data, (size_t) w->capacity);
    }
    memcpy(w->data + w->len, bytes, (size_t) len);
    w->len += len;
}

static void write_int(Writer *w, int64_t value, int size) {
    uint8_t bytes[8];
    for (int i = 0; i < size; i++) {
        bytes[i] = (uint8_t) (value >> (8 * (size - 1 - i)));
    }
    write_bytes(w, bytes, size);
}

static void write_string(Writer *w, const char *s) {
    int64_t len = (int64_t) strlen(s);
    write_int(w, len, 4);
    write_bytes(w, s, len);
}

static GleanBuffer writer_buffer(Writer *w) {
    GleanBuffer buf = { w->len, w->len, w->data != NULL ? w->data : malloc(1) };
    return buf;
}

static void free_list(StringList *list) {
    for (int i = 0; i < list->count; i++) {
        free(list->items[i]);
    }
    free(list->items);
    list->items = NULL;
    list->count = 0;
}

static int list_contains(const StringList *list, const char *s) {
    for (int i = 0; i < list->count; i++) {
        if (strcmp(list->items[i], s) == 0) {
            return 1;
        }
    }
    return 0;
}

static void list_append(StringList *list, const char *s) {
    list->items = realloc(list->items, sizeof(char *) * (size_t) (list->count + 1));
    list->items[list->count++] = strdup(s);
}

static void glean_ok(GleanCallStatus *status) {
    status->code = CALL_SUCCESS;
}

static void drop(GleanBuffer buf) {
    free(buf.data);
}

/* -- metric objects -- */

static Metric *find_metric(int64_t handle) {
    for (int i = 0; i < metric_count; i++) {
        if (metrics[i]->handle == handle) {
            return metrics[i];
        }
    }
    return NULL;
}

static Metric *add_metric(int kind, Reader *data) {
    Metric *m = calloc(1, sizeof(Metric));
    m->handle = new_handle();
    m->kind = kind;
    m->category = read_string(data);
    m->name = read_string(data);
    m->pings = read_string_list(data);
    read_int(data, 4); /* the lifetime */
    m->disabled = (int) read_int(data, 1);
    m->id = malloc(strlen(m->category) + strlen(m->name) + 2);
    if (m->category[0] != 0) {
        sprintf(m->id, "%s.%s", m->category, m->name);
    } else {
        strcpy(m->id, m->name);
    }
    metrics = realloc(metrics, sizeof(Metric *) * (size_t) (metric_count + 1));
    metrics[metric_count++] = m;
    return m;
}

static int64_t new_metric(int kind, GleanBuffer data, GleanCallStatus *status) {
    pthread_mutex_lock(&glean_lock);
    Reader r = reader_of(data);
    int64_t handle = add_metric(kind, &r)->handle;
    pthread_mutex_unlock(&glean_lock);
    drop(data);
    glean_ok(status);
    return handle;
}

/* -- the stores -- */

static Entry *find_entry(const char *ping, const char *id) {
    for (int i = 0; i < entry_count; i++) {
        if (strcmp(entries[i].ping, ping) == 0 && strcmp(entries[i].id, id) == 0) {
            return &entries[i];
        }
    }
    return NULL;
}

static Entry *entry_for(const Metric *m, const char *ping) {
    Entry *e = find_entry(ping, m->id);
    if (e == NULL) {
        entries = realloc(entries, sizeof(Entry) * (size_t) (entry_count + 1));
        e = &entries[entry_count++];
        memset(e, 0, sizeof(Entry));
        e->ping = strdup(ping);
        e->id = strdup(m->id);
    }
    return e;
}

/* The ping a test reads: the one named, or the metric's first. */
static const char *test_ping(const Metric *m, const char *named) {
    if (named != NULL) {
        return named;
    }
    return m->pings.count > 0 ? m->pings.items[0] : "";
}

static GleanBuffer none_value(void) {
    uint8_t *data = malloc(1);
    data[0] = 0;
    GleanBuffer buf = { 1, 1, data };
    return buf;
}

/* Reads the entry a test asks for under the lock; the caller serialises it and unlocks. */
static Entry *lock_test_entry(int64_t handle, GleanBuffer ping_name) {
    char *ping = read_optional_string(ping_name);
    drop(ping_name);
    pthread_mutex_lock(&glean_lock);
    Metric *m = find_metric(handle);
    Entry *e = m != NULL ? find_entry(test_ping(m, ping), m->id) : NULL;
    free(ping);
    return e;
}

int32_t ffi_glean_core_uniffi_contract_version(void) {
    return GLEAN_CONTRACT_VERSION;
}

GleanBuffer ffi_glean_core_rustbuffer_alloc(int64_t size, GleanCallStatus *status) {
    GleanBuffer buf = { size, size, calloc(size > 0 ? (size_t) size : 1, 1) };
    glean_ok(status);
    return buf;
}

void ffi_glean_core_rustbuffer_free(GleanBuffer buf, GleanCallStatus *status) {
    free(buf.data);
    glean_ok(status);
}

static int64_t glean_clone(int64_t handle, GleanCallStatus *status) {
    glean_ok(status);
    return handle;
}

static void glean_free(int64_t handle, GleanCallStatus *status) {
    (void) handle;
    glean_ok(status);
}

#define GLEAN_FREE(object) \
    void uniffi_glean_core_fn_free_##object(int64_t handle, GleanCallStatus *status) { \
        glean_free(handle, status); \
    }

#define GLEAN_OBJECT(object) \
    GLEAN_FREE(object) \
    int64_t uniffi_glean_core_fn_clone_##object(int64_t handle, GleanCallStatus *status) { \
        return glean_clone(handle, status); \
    }

static int32_t error_count(int64_t handle, GleanBuffer error_type, GleanCallStatus *status) {
    Reader r = reader_of(error_type);
    int64_t kind = read_int(&r, 4) - 1;
    drop(error_type);
    pthread_mutex_lock(&glean_lock);
    Metric *m = find_metric(handle);
    int32_t count = m != NULL && kind >= 0 && kind < ERROR_KINDS ? m->errors[kind] : 0;
    pthread_mutex_unlock(&glean_lock);
    glean_ok(status);
    return count;
}

/* Runs a recording on each ping's entry of an enabled metric. */
#define FOR_EACH_PING_ENTRY(m, e) \
    for (int ping_index = 0; (m) != NULL && !(m)->disabled && ping_index < (m)->pings.count; ping_index++) \
        for (Entry *e = entry_for((m), (m)->pings.items[ping_index]); e != NULL; e = NULL)

/* -- counter -- */

GLEAN_OBJECT(countermetric)

int64_t uniffi_glean_core_fn_constructor_countermetric_new(GleanBuffer data, GleanCallStatus *status) {
    return new_metric(KIND_COUNTER, data, status);
}

void uniffi_glean_core_fn_method_countermetric_add(int64_t handle, int32_t amount, GleanCallStatus *status) {
    pthread_mutex_lock(&glean_lock);
    Metric *m = find_metric(handle);
    if (m != NULL && amount <= 0) {
        m->errors[ERROR_INVALID_VALUE]++;
    } else {
        FOR_EACH_PING_ENTRY(m, e) {
            e->number = e->number + amount > INT32_MAX ? INT32_MAX : e->number + amount;
        }
    }
    pthread_mutex_unlock(&glean_lock);
    glean_ok(status);
}

GleanBuffer uniffi_glean_core_fn_method_countermetric_test_get_value(int64_t handle, GleanBuffer ping_name, GleanCallStatus *status) {
    Entry *e = lock_test_entry(handle, ping_name);
    Writer w = { 0 };
    if (e != NULL) {
        write_int(&w, 1, 1);
        write_int(&w, e->number, 4);
    }
    pthread_mutex_unlock(&glean_lock);
    glean_ok(status);
    return e != NULL ? writer_buffer(&w) : none_value();
}

/* -- boolean: the definitions only make it -- */

GLEAN_FREE(booleanmetric)

int64_t uniffi_glean_core_fn_constructor_booleanmetric_new(GleanBuffer data, GleanCallStatus *status) {
    return new_metric(KIND_BOOLEAN, data, status);
}

/* -- string: longer values are cut to GLEAN_MAX_STRING bytes and counted as an overflow -- */

GLEAN_OBJECT(stringmetric)

int64_t uniffi_glean_core_fn_constructor_stringmetric_new(GleanBuffer data, GleanCallStatus *status) {
    return new_metric(KIND_STRING, data, status);
}

static char *limited_string(Metric *m, GleanBuffer buf) {
    char *s = buffer_string(buf);
    if (strlen(s) > GLEAN_MAX_STRING) {
        size_t cut = GLEAN_MAX_STRING;
        while (cut > 0 && (s[cut] & 0xC0) == 0x80) {
            cut--;
        }
        s[cut] = 0;
        if (m != NULL) {
            m->errors[ERROR_INVALID_OVERFLOW]++;
        }
    }
    return s;
}

void uniffi_glean_core_fn_method_stringmetric_set(int64_t handle, GleanBuffer value, GleanCallStatus *status) {
    pthread_mutex_lock(&glean_lock);
    Metric *m = find_metric(handle);
    char *s = limited_string(m, value);
    FOR_EACH_PING_ENTRY(m, e) {
        free(e->text);
        e->text = strdup(s);
    }
    pthread_mutex_unlock(&glean_lock);
    free(s);
    drop(value);
    glean_ok(status);
}

GleanBuffer uniffi_glean_core_fn_method_stringmetric_test_get_value(int64_t handle, GleanBuffer ping_name, GleanCallStatus *status) {
    Entry *e = lock_test_entry(handle, ping_name);
    Writer w = { 0 };
    if (e != NULL) {
        write_int(&w, 1, 1);
        write_string(&w, e->text != NULL ? e->text : "");
    }
    pthread_mutex_unlock(&glean_lock);
    glean_ok(status);
    return e != NULL ? writer_buffer(&w) : none_value();
}

int32_t uniffi_glean_core_fn_method_stringmetric_test_get_num_recorded_errors(int64_t handle, GleanBuffer error_type, GleanCallStatus *status) {
    return error_count(handle, error_type, status);
}

/* -- string list: at most GLEAN_MAX_LIST strings; more is counted as an invalid value -- */

GLEAN_OBJECT(stringlistmetric)

int64_t uniffi_glean_core_fn_constructor_stringlistmetric_new(GleanBuffer data, GleanCallStatus *status) {
    return new_metric(KIND_STRING_LIST, data, status);
}

void uniffi_glean_core_fn_method_stringlistmetric_add(int64_t handle, GleanBuffer value, GleanCallStatus *status) {
    pthread_mutex_lock(&glean_lock);
    Metric *m = find_metric(handle);
    char *s = limited_string(m, value);
    FOR_EACH_PING_ENTRY(m, e) {
        if (e->list.count >= GLEAN_MAX_LIST) {
            m->errors[ERROR_INVALID_VALUE]++;
        } else {
            list_append(&e->list, s);
        }
    }
    pthread_mutex_unlock(&glean_lock);
    free(s);
    drop(value);
    glean_ok(status);
}

void uniffi_glean_core_fn_method_stringlistmetric_set(int64_t handle, GleanBuffer value, GleanCallStatus *status) {
    Reader r = reader_of(value);
    StringList list = read_string_list(&r);
    drop(value);
    pthread_mutex_lock(&glean_lock);
    Metric *m = find_metric(handle);
    if (m != NULL && list.count > GLEAN_MAX_LIST) {
        m->errors[ERROR_INVALID_VALUE]++;
    }
    FOR_EACH_PING_ENTRY(m, e) {
        free_list(&e->list);
        for (int i = 0; i < list.count && i < GLEAN_MAX_LIST; i++) {
            list_append(&e->list, list.items[i]);
        }
    }
    pthread_mutex_unlock(&glean_lock);
    free_list(&list);
    glean_ok(status);
}

GleanBuffer uniffi_glean_core_fn_method_stringlistmetric_test_get_value(int64_t handle, GleanBuffer ping_name, GleanCallStatus *status) {
    Entry *e = lock_test_entry(handle, ping_name);
    Writer w = { 0 };
    if (e != NULL) {
        write_int(&w, 1, 1);
        write_int(&w, e->list.count, 4);
        for (int i = 0; i < e->list.count; i++) {
            write_string(&w, e->list.items[i]);
        }
    }
    pthread_mutex_unlock(&glean_lock);
    glean_ok(status);
    return e != NULL ? writer_buffer(&w) : none_value();
}

int32_t uniffi_glean_core_fn_method_stringlistmetric_test_get_num_recorded_errors(int64_t handle, GleanBuffer error_type, GleanCallStatus *status) {
    return error_count(handle, error_type, status);
}

/* -- event: extras under keys the metric does not allow are dropped and counted -- */

GLEAN_OBJECT(eventmetric)

int64_t uniffi_glean_core_fn_constructor_eventmetric_new(GleanBuffer data, GleanBuffer allowed_keys, GleanCallStatus *status) {
    pthread_mutex_lock(&glean_lock);
    Reader r = reader_of(data);
    Metric *m = add_metric(KIND_EVENT, &r);
    Reader keys = reader_of(allowed_keys);
    m->allowed = read_string_list(&keys);
    int64_t handle = m->handle;
    pthread_mutex_unlock(&glean_lock);
    drop(data);
    drop(allowed_keys);
    glean_ok(status);
    return handle;
}

void uniffi_glean_core_fn_method_eventmetric_record(int64_t handle, int64_t timestamp, GleanBuffer extra, GleanCallStatus *status) {
    Reader r = reader_of(extra);
    StringList keys = { NULL, 0 }, values = { NULL, 0 };
    int64_t count = read_int(&r, 4);
    pthread_mutex_lock(&glean_lock);
    Metric *m = find_metric(handle);
    for (int i = 0; i < count; i++) {
        char *key = read_string(&r);
        char *value = read_string(&r);
        if (m != NULL && !list_contains(&m->allowed, key)) {
            m->errors[ERROR_INVALID_VALUE]++;
        } else {
            list_append(&keys, key);
            list_append(&values, value);
        }
        free(key);
        free(value);
    }
    FOR_EACH_PING_ENTRY(m, e) {
        e->events = realloc(e->events, sizeof(Event) * (size_t) (e->event_count + 1));
        Event *event = &e->events[e->event_count++];
        memset(event, 0, sizeof(Event));
        event->timestamp = timestamp;
        for (int i = 0; i < keys.count; i++) {
            list_append(&event->keys, keys.items[i]);
            list_append(&event->values, values.items[i]);
        }
    }
    pthread_mutex_unlock(&glean_lock);
    free_list(&keys);
    free_list(&values);
    drop(extra);
    glean_ok(status);
}

GleanBuffer uniffi_glean_core_fn_method_eventmetric_test_get_value(int64_t handle, GleanBuffer ping_name, GleanCallStatus *status) {
    Entry *e = lock_test_entry(handle, ping_name);
    Metric *m = find_metric(handle);
    Writer w = { 0 };
    if (e != NULL) {
        write_int(&w, 1, 1);
        write_int(&w, e->event_count, 4);
        for (int i = 0; i < e->event_count; i++) {
            Event *event = &e->events[i];
            write_int(&w, event->timestamp, 8);
            write_string(&w, m->category);
            write_string(&w, m->name);
            write_int(&w, event->keys.count > 0, 1);
            if (event->keys.count > 0) {
                write_int(&w, event->keys.count, 4);
                for (int k = 0; k < event->keys.count; k++) {
                    write_string(&w, event->keys.items[k]);
                    write_string(&w, event->values.items[k]);
                }
            }
        }
    }
    pthread_mutex_unlock(&glean_lock);
    glean_ok(status);
    return e != NULL ? writer_buffer(&w) : none_value();
}

/* -- labeled metrics: each label is a submetric "category.name/label"; a label outside the
 * metric's fixed labels is recorded as "__other__" -- */

static int64_t new_labeled(int sub_kind, GleanBuffer data, GleanBuffer labels, GleanCallStatus *status) {
    pthread_mutex_lock(&glean_lock);
    Reader r = reader_of(data);
    read_int(&r, 4); /* the Common variant */
    Metric *m = add_metric(KIND_LABELED, &r);
    m->sub_kind = sub_kind;
    Reader l = reader_of(labels);
    if (read_int(&l, 1)) {
        m->has_labels = 1;
        m->allowed = read_string_list(&l);
    }
    int64_t handle = m->handle;
    pthread_mutex_unlock(&glean_lock);
    drop(data);
    drop(labels);
    glean_ok(status);
    return handle;
}

static int64_t labeled_get(int64_t handle, GleanBuffer label_buf, GleanCallStatus *status) {
    char *label = buffer_string(label_buf);
    drop(label_buf);
    pthread_mutex_lock(&glean_lock);
    Metric *parent = find_metric(handle);
    int64_t sub = 0;
    char *id = NULL;
    if (parent != NULL) {
        if (parent->has_labels && !list_contains(&parent->allowed, label)) {
            free(label);
            label = strdup("__other__");
        }
        id = malloc(strlen(parent->id) + strlen(label) + 2);
        sprintf(id, "%s/%s", parent->id, label);
        /* A label asked for again gets the submetric made the first time. */
        for (int i = 0; i < metric_count && sub == 0; i++) {
            if (metrics[i]->kind == parent->sub_kind && strcmp(metrics[i]->id, id) == 0) {
                sub = metrics[i]->handle;
            }
        }
    }
    if (parent != NULL && sub == 0) {
        Metric *m = calloc(1, sizeof(Metric));
        m->handle = new_handle();
        m->kind = parent->sub_kind;
        m->category = strdup(parent->category);
        m->name = strdup(parent->name);
        m->id = id;
        id = NULL;
        for (int i = 0; i < parent->pings.count; i++) {
            list_append(&m->pings, parent->pings.items[i]);
        }
        m->disabled = parent->disabled;
        metrics = realloc(metrics, sizeof(Metric *) * (size_t) (metric_count + 1));
        metrics[metric_count++] = m;
        sub = m->handle;
    }
    pthread_mutex_unlock(&glean_lock);
    free(id);
    free(label);
    glean_ok(status);
    return sub;
}

GLEAN_FREE(labeledcounter)
GLEAN_OBJECT(labeledstring)
GLEAN_OBJECT(labeledtimingdistribution)

int64_t uniffi_glean_core_fn_constructor_labeledcounter_new(GleanBuffer data, GleanBuffer labels, GleanCallStatus *status) {
    return new_labeled(KIND_COUNTER, data, labels, status);
}

int64_t uniffi_glean_core_fn_constructor_labeledstring_new(GleanBuffer data, GleanBuffer labels, GleanCallStatus *status) {
    return new_labeled(KIND_STRING, data, labels, status);
}

int64_t uniffi_glean_core_fn_constructor_labeledtimingdistribution_new(GleanBuffer data, GleanBuffer labels, GleanCallStatus *status) {
    return new_labeled(KIND_TIMING_DISTRIBUTION, data, labels, status);
}

int64_t uniffi_glean_core_fn_method_labeledstring_get(int64_t handle, GleanBuffer label, GleanCallStatus *status) {
    return labeled_get(handle, label, status);
}

int64_t uniffi_glean_core_fn_method_labeledtimingdistribution_get(int64_t handle, GleanBuffer label, GleanCallStatus *status) {
    return labeled_get(handle, label, status);
}

/* Option<Map<label, string>>: the labels recorded in the ping, None when there are none. */
GleanBuffer uniffi_glean_core_fn_method_labeledstring_test_get_value(int64_t handle, GleanBuffer ping_name, GleanCallStatus *status) {
    char *ping = read_optional_string(ping_name);
    drop(ping_name);
    pthread_mutex_lock(&glean_lock);
    Metric *m = find_metric(handle);
    Writer w = { 0 };
    int found = 0;
    if (m != NULL) {
        const char *store = test_ping(m, ping);
        size_t prefix = strlen(m->id);
        for (int i = 0; i < entry_count; i++) {
            Entry *e = &entries[i];
            if (strcmp(e->ping, store) == 0 && strncmp(e->id, m->id, prefix) == 0 && e->id[prefix] == '/') {
                found++;
            }
        }
        if (found > 0) {
            write_int(&w, 1, 1);
            write_int(&w, found, 4);
            for (int i = 0; i < entry_count; i++) {
                Entry *e = &entries[i];
                if (strcmp(e->ping, store) == 0 && strncmp(e->id, m->id, prefix) == 0 && e->id[prefix] == '/') {
                    write_string(&w, e->id + prefix + 1);
                    write_string(&w, e->text != NULL ? e->text : "");
                }
            }
        }
    }
    pthread_mutex_unlock(&glean_lock);
    free(ping);
    glean_ok(status);
    return found > 0 ? writer_buffer(&w) : none_value();
}

int32_t uniffi_glean_core_fn_method_labeledstring_test_get_num_recorded_errors(int64_t handle, GleanBuffer error_type, GleanCallStatus *status) {
    return error_count(handle, error_type, status);
}

/* No call records a timing here (the bindings have no accumulate function in the build), so no
 * label of a timing distribution holds a value. */
GleanBuffer uniffi_glean_core_fn_method_labeledtimingdistribution_test_get_value(int64_t handle, GleanBuffer ping_name, GleanCallStatus *status) {
    (void) handle;
    drop(ping_name);
    glean_ok(status);
    return none_value();
}

int32_t uniffi_glean_core_fn_method_labeledtimingdistribution_test_get_num_recorded_errors(int64_t handle, GleanBuffer error_type, GleanCallStatus *status) {
    return error_count(handle, error_type, status);
}

/* -- metrics that the definitions make but no built code records into yet: the core keeps their
 * data; units, ranges and bucket counts are not kept -- */

GLEAN_FREE(quantitymetric)
GLEAN_FREE(uuidmetric)
GLEAN_FREE(timespanmetric)
GLEAN_OBJECT(timingdistributionmetric)
GLEAN_FREE(memorydistributionmetric)
GLEAN_FREE(customdistributionmetric)

int64_t uniffi_glean_core_fn_constructor_quantitymetric_new(GleanBuffer data, GleanCallStatus *status) {
    return new_metric(KIND_QUANTITY, data, status);
}

int64_t uniffi_glean_core_fn_constructor_uuidmetric_new(GleanBuffer data, GleanCallStatus *status) {
    return new_metric(KIND_UUID, data, status);
}

int64_t uniffi_glean_core_fn_constructor_timespanmetric_new(GleanBuffer data, GleanBuffer time_unit, GleanCallStatus *status) {
    drop(time_unit);
    return new_metric(KIND_TIMESPAN, data, status);
}

int64_t uniffi_glean_core_fn_constructor_timingdistributionmetric_new(GleanBuffer data, GleanBuffer time_unit, GleanCallStatus *status) {
    drop(time_unit);
    return new_metric(KIND_TIMING_DISTRIBUTION, data, status);
}

int64_t uniffi_glean_core_fn_constructor_memorydistributionmetric_new(GleanBuffer data, GleanBuffer memory_unit, GleanCallStatus *status) {
    drop(memory_unit);
    return new_metric(KIND_MEMORY_DISTRIBUTION, data, status);
}

/* A memory distribution keeps the sum of its samples; a negative sample is counted as an error. */
void uniffi_glean_core_fn_method_memorydistributionmetric_accumulate_samples(int64_t handle, GleanBuffer samples, GleanCallStatus *status) {
    Reader r = reader_of(samples);
    int64_t count = read_int(&r, 4);
    pthread_mutex_lock(&glean_lock);
    Metric *m = find_metric(handle);
    for (int64_t i = 0; i < count; i++) {
        int64_t sample = read_int(&r, 8);
        if (sample < 0) {
            if (m != NULL) {
                m->errors[ERROR_INVALID_VALUE]++;
            }
            continue;
        }
        FOR_EACH_PING_ENTRY(m, e) {
            e->number += sample;
        }
    }
    pthread_mutex_unlock(&glean_lock);
    drop(samples);
    glean_ok(status);
}

int64_t uniffi_glean_core_fn_constructor_customdistributionmetric_new(GleanBuffer data, int64_t range_min, int64_t range_max, int64_t bucket_count, GleanBuffer histogram_type, GleanCallStatus *status) {
    (void) range_min;
    (void) range_max;
    (void) bucket_count;
    drop(histogram_type);
    return new_metric(KIND_CUSTOM_DISTRIBUTION, data, status);
}

/* -- pings: made, but no built code submits one -- */

GLEAN_FREE(pingtype)

int64_t uniffi_glean_core_fn_constructor_pingtype_new(GleanBuffer name, int8_t enabled, GleanCallStatus *status) {
    (void) enabled;
    drop(name);
    glean_ok(status);
    return new_handle();
}
