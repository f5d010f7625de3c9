// Stand-in for the Alfa C++ runtime header (stubs/, see README): only what the generated headers
// call. Objects are written as JSON through JsonWriter and read with simdjson through JsonUtil.
#pragma once

#include <bitset>
#include <cstdint>
#include <functional>
#include <map>
#include <optional>
#include <ostream>
#include <set>
#include <stdexcept>
#include <string>
#include <string_view>
#include <type_traits>
#include <unordered_map>
#include <variant>
#include <vector>

#include <simdjson.h>

namespace jalnerex::alfa {

    class AlfaObject {
        public:
            virtual ~AlfaObject() = default;
    };

    class AlfaEnum { };

    /** Writes the fields of one object, each as "name":value, comma separated. */
    class JsonWriter {
        public:
            explicit JsonWriter(std::ostream& os) : os(os) { }

            template <class T> void visit(const T& v, const std::string& name) {
                if (!first) os << ",";
                first = false;
                text(name);
                os << ":";
                value(v);
            }

        private:
            std::ostream& os;
            bool first = true;

            void text(std::string_view s) {
                os << '"';
                for (char c : s) {
                    if (c == '"' || c == '\\') os << '\\' << c;
                    else if (c == '\n') os << "\\n";
                    else os << c;
                }
                os << '"';
            }

            template <class T> void value(const T& v) {
                if constexpr (std::is_same_v<T, std::string>) text(v);
                else if constexpr (std::is_same_v<T, bool>) os << (v ? "true" : "false");
                else if constexpr (std::is_arithmetic_v<T>) os << v;
                else if constexpr (std::is_base_of_v<AlfaEnum, T>) text(const_cast<T&>(v).const_name());
                else if constexpr (std::is_base_of_v<AlfaObject, T>) const_cast<T&>(v).to_json(os);
                else value_of(v);
            }

            template <class T> void value_of(const std::optional<T>& v) {
                if (v) value(*v); else os << "null";
            }

            template <class T> void value_of(const std::vector<T>& v) { sequence(v); }

            template <class T> void value_of(const std::set<T>& v) { sequence(v); }

            // an either: an object holding its "Left" or its "Right" value
            template <class L, class R> void value_of(const std::variant<L, R>& v) {
                os << "{";
                text(v.index() == 0 ? "Left" : "Right");
                os << ":";
                if (v.index() == 0) value(std::get<0>(v)); else value(std::get<1>(v));
                os << "}";
            }

            template <class K, class V> void value_of(const std::map<K, V>& m) {
                os << "{";
                bool firstEntry = true;
                for (const auto& e : m) {
                    if (!firstEntry) os << ",";
                    firstEntry = false;
                    if constexpr (std::is_same_v<K, std::string>) text(e.first); else text(std::to_string(e.first));
                    os << ":";
                    value(e.second);
                }
                os << "}";
            }

            template <class C> void sequence(const C& c) {
                os << "[";
                bool firstItem = true;
                for (const auto& e : c) {
                    if (!firstItem) os << ",";
                    firstItem = false;
                    value(e);
                }
                os << "]";
            }
    };

    /** Reads JSON values into the C++ types of the generated fields. */
    class JsonUtil {
        public:
            static JsonUtil& instance() {
                static JsonUtil util;
                return util;
            }

            template <class T, class F> std::vector<T> convertList(simdjson::ondemand::value& v, F read) {
                std::vector<T> result;
                for (auto item : v.get_array()) {
                    simdjson::ondemand::value x = item.value();
                    result.push_back(read(x));
                }
                return result;
            }

            template <class T, class F> std::set<T> convertSet(simdjson::ondemand::value& v, F read) {
                std::set<T> result;
                for (auto item : v.get_array()) {
                    simdjson::ondemand::value x = item.value();
                    result.insert(read(x));
                }
                return result;
            }

            template <class K, class V, class FK, class FV> std::map<K, V> convertMap(simdjson::ondemand::value& v, FK readKey, FV readValue) {
                std::map<K, V> result;
                for (auto field : v.get_object()) {
                    std::string_view k = field.unescaped_key();
                    simdjson::ondemand::value x = field.value();
                    result.emplace(readKey(k), readValue(x));
                }
                return result;
            }

            template <class L, class R, class FL, class FR> std::variant<L, R> convertEither(simdjson::ondemand::value& v, FL readLeft, FR readRight) {
                for (auto field : v.get_object()) {
                    std::string_view k = field.unescaped_key();
                    simdjson::ondemand::value x = field.value();
                    if (k == "Left") return std::variant<L, R>(std::in_place_index<0>, readLeft(x));
                    if (k == "Right") return std::variant<L, R>(std::in_place_index<1>, readRight(x));
                }
                throw std::runtime_error("An either holds neither Left nor Right");
            }

            // dates and times are kept as their ISO text
            std::string convertDate(simdjson::ondemand::value& v) { return std::string(v.get_string().value()); }
            std::string convertDatetime(simdjson::ondemand::value& v) { return convertDate(v); }
            std::string convertTime(simdjson::ondemand::value& v) { return convertDate(v); }
    };
}
