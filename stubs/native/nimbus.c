/*
 * Stand-in for the experiments client (nimbus) of the Rust components' native library
 * (libmegazord.so), a host that is not rebuilt here; the pom compiles it into that library beside
 * megazord.c. It defines the functions that the bindings in org.mozilla.experiments.nimbus.internal
 * register.
 *
 * No experiments are enrolled: there is no server to fetch from and experiments set locally are
 * not read, so every feature has no configuration (getFeatureConfigVariables gives none) and the
 * app's feature manifest gives its defaults. Lists of experiments and enrollment changes are empty.
 * The participation and fetch flags keep what they are set to.
 *
 * The buffer layout is megazord.c's: 8-byte slots carrying the arguments in (the object's handle
 * first); on return the call status (code slot, then the error RustBuffer's three slots) followed
 * by the result. A RustBuffer's bytes are big-endian.
 */
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

#define NIMBUS_CONTRACT_VERSION 30
#define RESULT_SLOT 4

typedef struct {
    int64_t capacity;
    int64_t len;
    int64_t data;
} NimbusBuffer;

/* Handles of objects made here are even; the Kotlin side's handle maps use odd ones. */
static int64_t nimbus_next_handle = 2;

static int participation = 1;
static int rollout_participation = 1;
static int fetch_enabled = 1;

static int64_t nimbus_slot(const uint8_t *buf, int index) {
    int64_t value;
    memcpy(&value, buf + 8 * index, 8);
    return value;
}

static void nimbus_set_slot(uint8_t *buf, int index, int64_t value) {
    memcpy(buf + 8 * index, &value, 8);
}

static void nimbus_write_buffer(uint8_t *buf, int index, NimbusBuffer rb) {
    nimbus_set_slot(buf, index, rb.capacity);
    nimbus_set_slot(buf, index + 1, rb.len);
    nimbus_set_slot(buf, index + 2, rb.data);
}

static NimbusBuffer nimbus_read_buffer(const uint8_t *buf, int index) {
    NimbusBuffer rb = { nimbus_slot(buf, index), nimbus_slot(buf, index + 1), nimbus_slot(buf, index + 2) };
    return rb;
}

/* An argument buffer belongs to the callee once passed; these calls only drop it. */
static void drop(const uint8_t *buf, int index) {
    free((void *) (intptr_t) nimbus_slot(buf, index + 2));
}

static void ok(uint8_t *buf) {
    NimbusBuffer empty = { 0, 0, 0 };
    memset(buf, 0, 8);
    nimbus_write_buffer(buf, 1, empty);
}

static void return_bytes(uint8_t *buf, const uint8_t *bytes, int64_t len) {
    uint8_t *data = malloc(len > 0 ? (size_t) len : 1);
    if (len > 0) {
        memcpy(data, bytes, (size_t) len);
    }
    NimbusBuffer rb = { len, len, (int64_t) (intptr_t) data };
    ok(buf);
    nimbus_write_buffer(buf, RESULT_SLOT, rb);
}

static void return_long(uint8_t *buf, int64_t value) {
    ok(buf);
    nimbus_set_slot(buf, RESULT_SLOT, value);
}

static void return_bool(uint8_t *buf, int value) {
    ok(buf);
    nimbus_set_slot(buf, RESULT_SLOT, 0);
    buf[8 * RESULT_SLOT] = value ? 1 : 0;
}

static const uint8_t EMPTY_LIST[] = { 0, 0, 0, 0 };
static const uint8_t NONE[] = { 0 };

#define PREFIX(name) uniffi_ptr_nimbus_##name
#define CLIENT(name) void uniffi_ptr_nimbus_fn_method_nimbusclient_##name(void *buf)

void PREFIX(uniffi_contract_version)(void *buf) {
    int32_t version = NIMBUS_CONTRACT_VERSION;
    memcpy(buf, &version, 4);
}

void PREFIX(rustbuffer_alloc)(void *buf) {
    int64_t size = nimbus_slot(buf, 0);
    NimbusBuffer rb = { size, size, (int64_t) (intptr_t) calloc(size > 0 ? (size_t) size : 1, 1) };
    nimbus_write_buffer(buf, 0, rb);
}

void PREFIX(rustbuffer_free)(void *buf) {
    drop(buf, 0);
}

/* Clone hands back the same handle: the objects here hold no state to share or free. */
void PREFIX(fn_clone_nimbusclient)(void *buf) { (void) buf; }
void PREFIX(fn_free_nimbusclient)(void *buf) { (void) buf; }
void PREFIX(fn_clone_nimbusstringhelper)(void *buf) { (void) buf; }
void PREFIX(fn_free_nimbusstringhelper)(void *buf) { (void) buf; }
void PREFIX(fn_clone_nimbustargetinghelper)(void *buf) { (void) buf; }
void PREFIX(fn_free_nimbustargetinghelper)(void *buf) { (void) buf; }

/* app context, recorded context, coenrolling ids, db path, metrics handler, pref handler, server */
void PREFIX(fn_constructor_nimbusclient_new)(void *buf) {
    drop(buf, 0);
    drop(buf, 3);
    drop(buf, 6);
    drop(buf, 9);
    drop(buf, 13);
    drop(buf, 16);
    return_long(buf, __atomic_fetch_add(&nimbus_next_handle, 2, __ATOMIC_SEQ_CST));
}

CLIENT(initialize) { ok(buf); }
CLIENT(fetch_experiments) { ok(buf); }
CLIENT(dump_state_to_log) { ok(buf); }
CLIENT(clear_events) { ok(buf); }
CLIENT(reset_enrollments) { ok(buf); }
CLIENT(advance_event_time) { ok(buf); }
CLIENT(set_experiments_locally) { drop(buf, 1); ok(buf); }
CLIENT(register_previous_gecko_pref_states) { drop(buf, 1); ok(buf); }
CLIENT(record_event) { drop(buf, 1); ok(buf); }
CLIENT(record_past_event) { drop(buf, 1); ok(buf); }
CLIENT(record_feature_exposure) { drop(buf, 1); drop(buf, 4); ok(buf); }
CLIENT(record_malformed_feature_config) { drop(buf, 1); drop(buf, 4); ok(buf); }

CLIENT(get_feature_config_variables) { drop(buf, 1); return_bytes(buf, NONE, sizeof(NONE)); }
CLIENT(get_experiment_branch) { drop(buf, 1); return_bytes(buf, NONE, sizeof(NONE)); }
CLIENT(get_previous_gecko_pref_states) { drop(buf, 1); return_bytes(buf, NONE, sizeof(NONE)); }
CLIENT(get_experiment_branches) { drop(buf, 1); return_bytes(buf, EMPTY_LIST, sizeof(EMPTY_LIST)); }
CLIENT(get_active_experiments) { return_bytes(buf, EMPTY_LIST, sizeof(EMPTY_LIST)); }
CLIENT(get_available_experiments) { return_bytes(buf, EMPTY_LIST, sizeof(EMPTY_LIST)); }
CLIENT(get_available_firefox_labs) { return_bytes(buf, EMPTY_LIST, sizeof(EMPTY_LIST)); }
CLIENT(apply_pending_experiments) { return_bytes(buf, EMPTY_LIST, sizeof(EMPTY_LIST)); }
CLIENT(reset_telemetry_identifiers) { return_bytes(buf, EMPTY_LIST, sizeof(EMPTY_LIST)); }
CLIENT(unenroll_from_all_firefox_labs) { return_bytes(buf, EMPTY_LIST, sizeof(EMPTY_LIST)); }
CLIENT(opt_out) { drop(buf, 1); return_bytes(buf, EMPTY_LIST, sizeof(EMPTY_LIST)); }
CLIENT(opt_in_with_branch) { drop(buf, 1); drop(buf, 4); return_bytes(buf, EMPTY_LIST, sizeof(EMPTY_LIST)); }
CLIENT(unenroll_for_gecko_pref) { drop(buf, 1); drop(buf, 4); return_bytes(buf, EMPTY_LIST, sizeof(EMPTY_LIST)); }
/* The labs results carry no fields that the bindings read. */
CLIENT(enroll_in_firefox_lab) { drop(buf, 1); return_bytes(buf, NULL, 0); }
CLIENT(unenroll_from_firefox_lab) { drop(buf, 1); return_bytes(buf, NULL, 0); }

CLIENT(get_experiment_participation) { return_bool(buf, participation); }
CLIENT(get_rollout_participation) { return_bool(buf, rollout_participation); }
CLIENT(is_fetch_enabled) { return_bool(buf, fetch_enabled); }
CLIENT(set_fetch_enabled) { fetch_enabled = ((uint8_t *) buf)[8] != 0; ok(buf); }
CLIENT(set_experiment_participation) {
    participation = ((uint8_t *) buf)[8] != 0;
    return_bytes(buf, EMPTY_LIST, sizeof(EMPTY_LIST));
}
CLIENT(set_rollout_participation) {
    rollout_participation = ((uint8_t *) buf)[8] != 0;
    return_bytes(buf, EMPTY_LIST, sizeof(EMPTY_LIST));
}

CLIENT(create_string_helper) { drop(buf, 1); return_long(buf, __atomic_fetch_add(&nimbus_next_handle, 2, __ATOMIC_SEQ_CST)); }
CLIENT(create_targeting_helper) { drop(buf, 1); return_long(buf, __atomic_fetch_add(&nimbus_next_handle, 2, __ATOMIC_SEQ_CST)); }

/* No uuid is kept, so a template is given back as it is and names no uuid. */
void PREFIX(fn_method_nimbusstringhelper_string_format)(void *buf) {
    NimbusBuffer template = nimbus_read_buffer(buf, 1);
    drop(buf, 4);
    ok(buf);
    nimbus_write_buffer(buf, RESULT_SLOT, template);
}

void PREFIX(fn_method_nimbusstringhelper_get_uuid)(void *buf) {
    drop(buf, 1);
    return_bytes(buf, NONE, sizeof(NONE));
}

/*
 * There is no targeting context to evaluate an expression against: the literal true holds, no
 * other expression matches.
 */
void PREFIX(fn_method_nimbustargetinghelper_eval_jexl)(void *buf) {
    NimbusBuffer expression = nimbus_read_buffer(buf, 1);
    int holds = expression.len == 4 && memcmp((const void *) (intptr_t) expression.data, "true", 4) == 0;
    drop(buf, 1);
    return_bool(buf, holds);
}

void PREFIX(fn_method_nimbustargetinghelper_eval_jexl_debug)(void *buf) {
    drop(buf, 1);
    return_bytes(buf, NULL, 0);
}
