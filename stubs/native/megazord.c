/*
 * Stand-in for the Rust components' native library (libmegazord.so), a host that is not rebuilt
 * here. It defines the functions that the built bindings register (remote settings, search,
 * init_rust_components) and answers each call plainly: the uniffi contract version the bindings
 * check, a handle for each object a constructor makes, and for every other call the empty or
 * default value of its return type. There is no remote settings server: a fetch returns no
 * records, and an attachment cannot be downloaded (a RemoteSettingsException).
 *
 * Every function takes one buffer of 8-byte slots that carries the arguments in; on return it
 * holds the call status (code slot, then the error RustBuffer's capacity, length and data slots)
 * followed by the result. A RustBuffer's bytes are big-endian, as the bindings' readers read them.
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
